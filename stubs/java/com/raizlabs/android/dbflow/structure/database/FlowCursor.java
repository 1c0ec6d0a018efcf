// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a query result the generated adapters read model values from.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * The {@code *OrDefault} readers take a column name; a column missing from the result or holding
 * NULL gives the default (0 or null when none is passed).
 */
public final class FlowCursor extends CursorWrapper {

  FlowCursor(Cursor cursor) {
    super(cursor);
  }

  /** True for any non-zero INTEGER, matching the 1 or 0 the adapters store. */
  public boolean getBoolean(int index) {
    // DBFlow's FlowCursor tests getInt(index) == 1, so a stored 2 reads as false there but true
    // here.
    return getInt(index) != 0;
  }

  public String getStringOrDefault(String columnName) {
    return getStringOrDefault(columnName, null);
  }

  public String getStringOrDefault(String columnName, String defValue) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? defValue : getString(index);
  }

  public int getIntOrDefault(String columnName) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? 0 : getInt(index);
  }

  public Integer getIntOrDefault(String columnName, Integer defValue) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? defValue : Integer.valueOf(getInt(index));
  }

  public long getLongOrDefault(String columnName) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? 0L : getLong(index);
  }

  public Long getLongOrDefault(String columnName, Long defValue) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? defValue : Long.valueOf(getLong(index));
  }

  public Double getDoubleOrDefault(String columnName, Double defValue) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? defValue : Double.valueOf(getDouble(index));
  }
}
