// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks a model class stored in a table of a database.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The table itself is described by the model's generated {@code *_Table} adapter; these values
 * are kept for the source only.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Table {
  Class<?> database();

  boolean allFields() default false;

  boolean allFieldsPrivate() default false;

  boolean cachingEnabled() default false;

  int cacheSize() default 25;

  boolean useBooleanGetterSetters() default true;

  ConflictAction primaryKeyConflict() default ConflictAction.NONE;
}
