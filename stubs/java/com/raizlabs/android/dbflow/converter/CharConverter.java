// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): stores a Character as a one-letter TEXT.
package com.raizlabs.android.dbflow.converter;

public class CharConverter extends TypeConverter<String, Character> {
  @Override
  public String getDBValue(Character model) {
    return model == null ? null : String.valueOf(model.charValue());
  }

  /**
   * An empty TEXT reads as null here, while DBFlow's converter calls charAt(0) and throws.
   */
  @Override
  public Character getModelValue(String data) {
    return data == null || data.isEmpty() ? null : data.charAt(0);
  }
}
