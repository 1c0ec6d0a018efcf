// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): stores a java.sql date/time value as INTEGER milliseconds.
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

/**
 * Accepts any java.util.Date subclass (java.sql.Date, Time, Timestamp) and reads back a
 * java.sql.Date.
 */
public class SqlDateConverter extends TypeConverter<Long, Date> {
  @Override
  public Long getDBValue(Date model) {
    return model == null ? null : model.getTime();
  }

  @Override
  public Date getModelValue(Long data) {
    return data == null ? null : new java.sql.Date(data);
  }
}
