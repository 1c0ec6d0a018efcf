// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): SQL text helpers used by the generated adapters.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {
  private QueryBuilder() {
  }

  /** Wraps a name in backticks unless it already is, so "id" and "`id`" both give "`id`". */
  public static String quoteIfNeeded(String name) {
    if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
      return name;
    }
    return "`" + name + "`";
  }
}
