// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): DELETE statements.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
  public Delete() {
  }

  public <T> From<T> from(Class<T> table) {
    return new From<>(table, Where.DELETE);
  }

  /** Deletes every row of the model's table; the table itself stays. */
  public static void table(Class<?> table) {
    new Delete().from(table).where().execute();
  }

  public static void tables(Class<?>... tables) {
    for (Class<?> table : tables) {
      table(table);
    }
  }
}
