// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): UPDATE statements.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each {@code set} operator, such as {@code Property.eq(value)}, becomes one "column=?"
 * assignment.
 */
public final class Update<T> {
  private final Class<T> table;
  private final List<SQLOperator> assignments = new ArrayList<>();

  Update(Class<T> table) {
    this.table = table;
  }

  public Update<T> set(SQLOperator... assignments) {
    this.assignments.addAll(Arrays.asList(assignments));
    return this;
  }

  public Where<T> where(SQLOperator... conditions) {
    Where<T> where = new Where<>(table, Where.UPDATE, assignments);
    for (SQLOperator condition : conditions) {
      where.and(condition);
    }
    return where;
  }
}
