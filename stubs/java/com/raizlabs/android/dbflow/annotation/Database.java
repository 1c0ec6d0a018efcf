// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks the class that names a database and its version.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The values that take effect are those of the generated {@code DatabaseDefinition} subclass.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Database {
  String name();

  int version();

  boolean foreignKeyConstraintsEnforced() default false;
}
