// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): entry points of the query builder.
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {
  private SQLite() {
  }

  /** SELECT * : the rows come back as models. */
  public static Select select() {
    return new Select(false);
  }

  /** SELECT COUNT(*) : for hasData. */
  public static Select selectCountOf() {
    return new Select(true);
  }

  public static Delete delete() {
    return new Delete();
  }

  public static <T> From<T> delete(Class<T> table) {
    return new Delete().from(table);
  }

  public static <T> Update<T> update(Class<T> table) {
    return new Update<>(table);
  }
}
