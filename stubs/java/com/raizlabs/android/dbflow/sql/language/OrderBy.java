// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one ORDER BY term.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Without ascending() or descending() the term keeps SQLite's default order (ascending).
 */
public class OrderBy {
  private final String columnName;
  private String direction = "";

  private OrderBy(String columnName) {
    this.columnName = columnName;
  }

  public static OrderBy fromProperty(IProperty property) {
    return new OrderBy(property.getQuery());
  }

  public OrderBy ascending() {
    direction = " ASC";
    return this;
  }

  public OrderBy descending() {
    direction = " DESC";
    return this;
  }

  String getQuery() {
    return columnName + direction;
  }
}
