// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the FROM part of a SELECT or DELETE.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collections;
import java.util.List;

public class From<T> {
  private final Class<T> table;
  private final int kind;

  From(Class<T> table, int kind) {
    this.table = table;
    this.kind = kind;
  }

  /** All conditions must hold; none means every row. */
  public Where<T> where(SQLOperator... conditions) {
    Where<T> where = new Where<>(table, kind, Collections.<SQLOperator>emptyList());
    for (SQLOperator condition : conditions) {
      where.and(condition);
    }
    return where;
  }

  public Where<T> orderBy(OrderBy orderBy) {
    return where().orderBy(orderBy);
  }

  public List<T> queryList() {
    return where().queryList();
  }

  public T querySingle() {
    return where().querySingle();
  }
}
