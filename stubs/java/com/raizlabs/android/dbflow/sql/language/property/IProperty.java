// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
  /** The quoted column name, as written into SQL. */
  String getQuery();
}
