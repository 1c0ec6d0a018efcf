// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a compiled statement the generated adapters bind model values into.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Placeholder positions start at 1.
 */
public final class DatabaseStatement {
  private final SQLiteStatement statement;

  DatabaseStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  public void bindString(int index, String value) {
    statement.bindString(index, value);
  }

  public void bindNull(int index) {
    statement.bindNull(index);
  }

  public void bindStringOrNull(int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /** Whole numbers are bound as INTEGER, Float and Double as REAL. */
  public void bindNumberOrNull(int index, Number value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof Double || value instanceof Float) {
      statement.bindDouble(index, value.doubleValue());
    } else {
      statement.bindLong(index, value.longValue());
    }
  }

  public void bindDoubleOrNull(int index, Double value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindDouble(index, value);
    }
  }

  /** Returns the new row id, or -1 when no row was inserted. */
  public long executeInsert() {
    return statement.executeInsert();
  }

  /** Returns the number of rows changed. */
  public long executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  public void close() {
    statement.close();
  }
}
