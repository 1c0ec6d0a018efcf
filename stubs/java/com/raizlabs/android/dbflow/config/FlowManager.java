// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): global access to the databases and model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * init loads GeneratedDatabaseHolder (its converters, databases and adapters) once. A later init
 * closes the open databases, which reopen with the new context on next use.
 */
public final class FlowManager {
  private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

  private static volatile Context context;
  private static volatile DatabaseHolder holder;

  private FlowManager() {
  }

  public static synchronized void init(FlowConfig config) {
    context = config.getContext();
    if (holder == null) {
      holder = loadGeneratedHolder();
    } else {
      for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
        definition.close();
      }
    }
    if (config.openDatabasesOnInit()) {
      for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
        definition.getWritableDatabase();
      }
    }
  }

  /** The database declared by {@code databaseClass} (the class annotated with @Database). */
  public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
    DatabaseDefinition definition = holder().getDatabase(databaseClass);
    if (definition == null) {
      throw new IllegalArgumentException("No database is registered for " + databaseClass.getName());
    }
    return definition;
  }

  public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
    DatabaseDefinition definition = holder().getDatabaseForTable(table);
    if (definition == null) {
      throw new IllegalArgumentException(table.getName() + " is not a table of any registered database");
    }
    return definition;
  }

  public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
    ModelAdapter<T> adapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    if (adapter == null) {
      throw new IllegalArgumentException(modelClass.getName() + " has no model adapter");
    }
    return adapter;
  }

  /** The registered adapter instance of the model class; the same object as getModelAdapter. */
  public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
    return getModelAdapter(modelClass);
  }

  /** The quoted table name of the model class. */
  public static String getTableName(Class<?> table) {
    return getModelAdapter(table).getTableName();
  }

  static Context getContext() {
    Context current = context;
    if (current == null) {
      throw new IllegalStateException("FlowManager.init has not been called");
    }
    return current;
  }

  private static DatabaseHolder holder() {
    DatabaseHolder current = holder;
    if (current == null) {
      throw new IllegalStateException("FlowManager.init has not been called");
    }
    return current;
  }

  private static DatabaseHolder loadGeneratedHolder() {
    try {
      return (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + GENERATED_HOLDER, e);
    }
  }
}
