// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): stores a UUID as its TEXT form.
package com.raizlabs.android.dbflow.converter;

import java.util.UUID;

public class UUIDConverter extends TypeConverter<String, UUID> {
  @Override
  public String getDBValue(UUID model) {
    return model == null ? null : model.toString();
  }

  @Override
  public UUID getModelValue(String data) {
    return data == null ? null : UUID.fromString(data);
  }
}
