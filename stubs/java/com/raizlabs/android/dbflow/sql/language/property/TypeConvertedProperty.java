// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a column whose model values pass through a TypeConverter.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * @param <T> the type stored in the column
 * @param <V> the type of the model field; conditions take values of this type and convert them
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

  /** Supplies the converter for the table's model class when a value must be converted. */
  public interface TypeConverterGetter {
    TypeConverter getTypeConverter(Class<?> modelClass);
  }

  private final boolean convertToDB;
  private final TypeConverterGetter getter;

  public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB,
      TypeConverterGetter getter) {
    super(table, columnName);
    this.convertToDB = convertToDB;
    this.getter = getter;
  }

  @Override
  @SuppressWarnings("unchecked")
  Object toDatabaseValue(V value) {
    if (!convertToDB || value == null) {
      return value;
    }
    TypeConverter<T, V> converter = (TypeConverter<T, V>) getter.getTypeConverter(getTable());
    return converter.getDBValue(value);
  }
}
