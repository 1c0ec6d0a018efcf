// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one database: its tables, its migrations and the open SQLite file.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The file is {@code getDatabaseName() + ".db"} in the app's database folder, opened on first
 * use (or by FlowManager.init). A new file gets every table from the adapters' creation queries.
 * An older version first gets any missing table, then runs the migrations registered for each
 * version above its own up to getDatabaseVersion, in the order they were added; all of it in one
 * transaction. areConsistencyChecksEnabled and backupEnabled are not acted on.
 */
public abstract class DatabaseDefinition {
  private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
  private final Map<Integer, List<BaseMigration>> migrations = new HashMap<>();
  private OpenHelper openHelper;
  private DatabaseWrapper database;

  protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
    holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
    modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
  }

  /** Adds a step of the upgrade to {@code version}; steps of one version run in adding order. */
  protected void addMigration(int version, BaseMigration migration) {
    List<BaseMigration> list = migrations.get(version);
    if (list == null) {
      list = new ArrayList<>();
      migrations.put(version, list);
    }
    list.add(migration);
  }

  public abstract Class<?> getAssociatedDatabaseClassFile();

  public abstract String getDatabaseName();

  public abstract int getDatabaseVersion();

  /** When true, SQLite enforces the tables' foreign keys. */
  public abstract boolean isForeignKeysSupported();

  public abstract boolean areConsistencyChecksEnabled();

  public abstract boolean backupEnabled();

  /** Runs the transaction on the writable database; it is rolled back if it throws. */
  public void executeTransaction(ITransaction transaction) {
    DatabaseWrapper wrapper = getWritableDatabase();
    wrapper.beginTransaction();
    try {
      transaction.execute(wrapper);
      wrapper.setTransactionSuccessful();
    } finally {
      wrapper.endTransaction();
    }
  }

  /** Opens the database (creating or upgrading it) the first time. */
  public synchronized DatabaseWrapper getWritableDatabase() {
    if (database == null) {
      if (openHelper == null) {
        openHelper = new OpenHelper(FlowManager.getContext());
      }
      database = new DatabaseWrapper(openHelper.getWritableDatabase());
    }
    return database;
  }

  @SuppressWarnings("unchecked")
  <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
    return (ModelAdapter<T>) modelAdapters.get(table);
  }

  /** Closes the open file; the next use opens it again with FlowManager's current context. */
  synchronized void close() {
    if (openHelper != null) {
      openHelper.close();
    }
    openHelper = null;
    database = null;
  }

  private void createTables(DatabaseWrapper wrapper) {
    for (ModelAdapter<?> adapter : modelAdapters.values()) {
      wrapper.execSQL(adapter.getCreationQuery());
    }
  }

  private void migrate(DatabaseWrapper wrapper, int oldVersion, int newVersion) {
    for (int version = oldVersion + 1; version <= newVersion; version++) {
      List<BaseMigration> list = migrations.get(version);
      if (list == null) {
        continue;
      }
      for (BaseMigration migration : list) {
        migration.onPreMigrate();
        migration.migrate(wrapper);
        migration.onPostMigrate();
      }
    }
  }

  private final class OpenHelper extends SQLiteOpenHelper {
    OpenHelper(Context context) {
      super(context, DatabaseDefinition.this.getDatabaseName() + ".db", null,
          DatabaseDefinition.this.getDatabaseVersion());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
      db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      createTables(new DatabaseWrapper(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      DatabaseWrapper wrapper = new DatabaseWrapper(db);
      createTables(wrapper);
      migrate(wrapper, oldVersion, newVersion);
    }
  }
}
