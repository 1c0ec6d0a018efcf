// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks a model field that references a row of another table.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ForeignKey {
  ForeignKeyReference[] references() default {};

  Class<?> tableClass() default Object.class;

  boolean stubbedRelationship() default false;

  boolean saveForeignKeyModel() default false;

  boolean deleteForeignKeyModel() default false;

  ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;

  ForeignKeyAction onUpdate() default ForeignKeyAction.NO_ACTION;
}
