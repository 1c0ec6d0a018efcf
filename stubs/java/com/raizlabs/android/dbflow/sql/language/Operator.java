// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a comparison of one column with one value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * The value is always sent as a bound parameter.
 */
public class Operator<T> implements SQLOperator {
  private final String columnName;
  private final String operation;
  private final Object value;

  /**
   * @param columnName the quoted column name
   * @param operation  the SQL operator between column and value, such as "=" or " LIKE "
   * @param value      the value as stored in the database
   */
  public Operator(String columnName, String operation, Object value) {
    this.columnName = columnName;
    this.operation = operation;
    this.value = value;
  }

  /**
   * DBFlow's Operator instead writes the value into the SQL text as an escaped literal.
   */
  @Override
  public void appendTo(StringBuilder sql, List<Object> args) {
    sql.append(columnName).append(operation).append('?');
    args.add(value);
  }
}
