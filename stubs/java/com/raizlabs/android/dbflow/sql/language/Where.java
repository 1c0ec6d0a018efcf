// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a whole query or statement, run on the model's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * and() and orderBy() change this object and return it. Rows are read into new model instances
 * through the table's ModelAdapter.
 */
public class Where<T> {
  static final int SELECT = 0;
  static final int SELECT_COUNT = 1;
  static final int DELETE = 2;
  static final int UPDATE = 3;

  private final Class<T> table;
  private final int kind;
  private final List<SQLOperator> assignments;
  private final OperatorGroup conditions = new OperatorGroup(false);
  private final List<OrderBy> orderBys = new ArrayList<>();

  Where(Class<T> table, int kind, List<SQLOperator> assignments) {
    this.table = table;
    this.kind = kind;
    this.assignments = assignments;
  }

  public Where<T> and(SQLOperator condition) {
    conditions.and(condition);
    return this;
  }

  public Where<T> orderBy(OrderBy orderBy) {
    orderBys.add(orderBy);
    return this;
  }

  /** An empty list when no row matches. */
  public List<T> queryList() {
    return load(false);
  }

  /** The first matching row, or null. */
  public T querySingle() {
    List<T> models = load(true);
    return models.isEmpty() ? null : models.get(0);
  }

  /** True when the query finds at least one row (a count above 0 for selectCountOf). */
  public boolean hasData(DatabaseWrapper databaseWrapper) {
    List<Object> args = new ArrayList<>();
    String sql = toSql(args) + " LIMIT 1";
    FlowCursor cursor = databaseWrapper.rawQuery(sql, args.toArray());
    try {
      if (!cursor.moveToFirst()) {
        return false;
      }
      return kind != SELECT_COUNT || cursor.getLong(0) > 0;
    } finally {
      cursor.close();
    }
  }

  /** Runs a DELETE or UPDATE. */
  public void execute() {
    List<Object> args = new ArrayList<>();
    String sql = toSql(args);
    database().executeUpdateDelete(sql, args.toArray());
  }

  /** The same query, run off the calling thread; see AsyncQuery. */
  public AsyncQuery<T> async() {
    return new AsyncQuery<>(this);
  }

  private List<T> load(boolean single) {
    List<Object> args = new ArrayList<>();
    String sql = toSql(args);
    if (single) {
      sql += " LIMIT 1";
    }
    ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
    List<T> models = new ArrayList<>();
    FlowCursor cursor = database().rawQuery(sql, args.toArray());
    try {
      while (cursor.moveToNext()) {
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        models.add(model);
      }
    } finally {
      cursor.close();
    }
    return models;
  }

  private DatabaseWrapper database() {
    return FlowManager.getDatabaseForTable(table).getWritableDatabase();
  }

  private String toSql(List<Object> args) {
    StringBuilder sql = new StringBuilder();
    String tableName = FlowManager.getTableName(table);
    switch (kind) {
      case SELECT:
        sql.append("SELECT * FROM ").append(tableName);
        break;
      case SELECT_COUNT:
        sql.append("SELECT COUNT(*) FROM ").append(tableName);
        break;
      case DELETE:
        sql.append("DELETE FROM ").append(tableName);
        break;
      default:
        sql.append("UPDATE ").append(tableName).append(" SET ");
        for (int i = 0; i < assignments.size(); i++) {
          if (i > 0) {
            sql.append(',');
          }
          assignments.get(i).appendTo(sql, args);
        }
        break;
    }
    int beforeWhere = sql.length();
    sql.append(" WHERE ");
    int start = sql.length();
    // Each value a condition adds to args is bound as a parameter when the statement runs. DBFlow
    // instead writes escaped literal values straight into the SQL text, so the SQL built here
    // differs from DBFlow's for the same conditions.
    conditions.appendTo(sql, args);
    if (sql.length() == start) {
      sql.setLength(beforeWhere);
    }
    for (int i = 0; i < orderBys.size(); i++) {
      sql.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
    }
    return sql.toString();
  }
}
