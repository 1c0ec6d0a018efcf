// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): registry of type converters, databases and the database of each model class.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses fill {@code typeConverters} and construct their DatabaseDefinitions, which register
 * themselves here through addModelAdapter.
 */
public abstract class DatabaseHolder {
  protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

  private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
  private final Map<Class<?>, DatabaseDefinition> databaseForClass = new LinkedHashMap<>();

  /** The converter registered for exactly this class, or null. */
  public TypeConverter getTypeConverterForClass(Class<?> clazz) {
    return typeConverters.get(clazz);
  }

  void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
    databaseForTable.put(table, databaseDefinition);
    databaseForClass.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
  }

  DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return databaseForTable.get(table);
  }

  DatabaseDefinition getDatabase(Class<?> databaseClass) {
    return databaseForClass.get(databaseClass);
  }

  List<DatabaseDefinition> getDatabaseDefinitions() {
    return new ArrayList<>(databaseForClass.values());
  }
}
