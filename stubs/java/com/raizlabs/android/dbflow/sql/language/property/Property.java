// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a typed column of a model's table, for building conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

/**
 * @param <T> the type of the model field; conditions take values of this type
 */
public class Property<T> implements IProperty {
  private final Class<?> table;
  private final String columnName;

  public Property(Class<?> table, String columnName) {
    this.table = table;
    this.columnName = columnName;
  }

  @Override
  public String getQuery() {
    return QueryBuilder.quoteIfNeeded(columnName);
  }

  /** column = value. A null value matches no row, as in SQL. */
  public Operator<T> eq(T value) {
    return new Operator<>(getQuery(), "=", toDatabaseValue(value));
  }

  /** column LIKE pattern, with SQLite's % and _ wildcards. */
  public Operator<T> like(String pattern) {
    return new Operator<>(getQuery(), " LIKE ", pattern);
  }

  public OrderBy asc() {
    return OrderBy.fromProperty(this).ascending();
  }

  Class<?> getTable() {
    return table;
  }

  /** The value as stored in the column; the same value unless a converter applies. */
  Object toDatabaseValue(T value) {
    return value;
  }
}
