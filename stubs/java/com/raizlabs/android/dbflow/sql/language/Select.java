// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the SELECT part of a query.
package com.raizlabs.android.dbflow.sql.language;

public final class Select {
  private final boolean count;

  Select(boolean count) {
    this.count = count;
  }

  public <T> From<T> from(Class<T> table) {
    return new From<>(table, count ? Where.SELECT_COUNT : Where.SELECT);
  }
}
