// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the open database that statements, queries and migrations run on.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

/**
 * Wraps one Android {@link SQLiteDatabase}. Values are always passed as bound parameters.
 */
public final class DatabaseWrapper {
  private final SQLiteDatabase database;

  public DatabaseWrapper(SQLiteDatabase database) {
    this.database = database;
  }

  /** Runs one SQL statement that takes no values and returns no rows. */
  public void execSQL(String sql) {
    database.execSQL(sql);
  }

  /**
   * Deletes the rows of {@code table} matching {@code whereClause} (all rows when it is null) and
   * returns how many were deleted.
   */
  public int delete(String table, String whereClause, String[] whereArgs) {
    return database.delete(table, whereClause, whereArgs);
  }

  /** Compiles a statement whose {@code ?} placeholders are then bound through the result. */
  public DatabaseStatement compileStatement(String sql) {
    return new DatabaseStatement(database.compileStatement(sql));
  }

  /** Runs an UPDATE or DELETE with {@code args} bound to its placeholders, in order. */
  public int executeUpdateDelete(String sql, Object[] args) {
    SQLiteStatement statement = database.compileStatement(sql);
    try {
      for (int i = 0; i < args.length; i++) {
        bind(statement, i + 1, args[i]);
      }
      return statement.executeUpdateDelete();
    } finally {
      statement.close();
    }
  }

  /** Runs a query with {@code args} bound to its placeholders, keeping each value's type. */
  public FlowCursor rawQuery(String sql, final Object[] args) {
    // DBFlow's rawQuery takes a String[] and, like Android's rawQuery, binds every argument as
    // text. This one takes Object[] and binds each value by its Java type through bind.
    Cursor cursor = database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
      @Override
      public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
          SQLiteQuery query) {
        for (int i = 0; i < args.length; i++) {
          bind(query, i + 1, args[i]);
        }
        return new SQLiteCursor(driver, editTable, query);
      }
    }, sql, null, null);
    return new FlowCursor(cursor);
  }

  public void beginTransaction() {
    database.beginTransaction();
  }

  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  public void endTransaction() {
    database.endTransaction();
  }

  /** Booleans are stored as 1 or 0, like the generated adapters bind them. */
  static void bind(SQLiteProgram program, int index, Object value) {
    if (value == null) {
      program.bindNull(index);
    } else if (value instanceof Boolean) {
      program.bindLong(index, ((Boolean) value) ? 1 : 0);
    } else if (value instanceof Double || value instanceof Float) {
      program.bindDouble(index, ((Number) value).doubleValue());
    } else if (value instanceof Number) {
      program.bindLong(index, ((Number) value).longValue());
    } else if (value instanceof byte[]) {
      program.bindBlob(index, (byte[]) value);
    } else {
      program.bindString(index, value.toString());
    }
  }
}
