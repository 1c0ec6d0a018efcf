// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one column pairing inside a ForeignKey.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface ForeignKeyReference {
  /** The column in this table. */
  String columnName();

  /** The column it points at in the referenced table. */
  String foreignKeyColumnName();
}
