// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): base of the generated *_Table adapters; stores and loads one model class.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Collection;

/**
 * The generated subclass supplies the SQL of its table and binds or reads the model's columns;
 * this class runs that SQL through the ModelSaver from createSingleModelSaver. Calls without a
 * DatabaseWrapper use the writable database of the adapter's DatabaseDefinition.
 */
public abstract class ModelAdapter<TModel> implements InternalAdapter<TModel> {
  private final DatabaseDefinition databaseDefinition;
  private ModelSaver<TModel> modelSaver;

  public ModelAdapter(DatabaseDefinition databaseDefinition) {
    this.databaseDefinition = databaseDefinition;
  }

  public abstract Class<TModel> getModelClass();

  public abstract TModel newInstance();

  /** The quoted table name. */
  public abstract String getTableName();

  public abstract String getCreationQuery();

  /** INSERT of every column, bound by bindToStatement. */
  public abstract String getCompiledStatementQuery();

  /** UPDATE of every column where the primary key matches, bound by bindToUpdateStatement. */
  public abstract String getUpdateStatementQuery();

  /** DELETE where the primary key matches, bound by bindToDeleteStatement. */
  public abstract String getDeleteStatementQuery();

  public abstract Property getProperty(String columnName);

  public abstract IProperty[] getAllColumnProperties();

  public abstract void bindToInsertValues(ContentValues values, TModel model);

  /** Binds the placeholders of getInsertStatementQuery, shifted by {@code start}. */
  public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

  public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

  public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

  public abstract void loadFromCursor(FlowCursor cursor, TModel model);

  public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

  public abstract OperatorGroup getPrimaryConditionClause(TModel model);

  /** INSERT bound by bindToInsertStatement; an auto-increment table leaves its key out. */
  public String getInsertStatementQuery() {
    return getCompiledStatementQuery();
  }

  public void bindToContentValues(ContentValues values, TModel model) {
    bindToInsertValues(values, model);
  }

  /** Binds the placeholders of getCompiledStatementQuery. */
  public void bindToStatement(DatabaseStatement statement, TModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  /** Gives the model the row id of its insert; only auto-increment tables have one. */
  public void updateAutoIncrement(TModel model, Number id) {
  }

  public Number getAutoIncrementingId(TModel model) {
    // DBFlow throws InvalidDBConfiguration here. This stub throws UnsupportedOperationException
    // instead, so a catch written for one exception will not catch the other.
    throw new UnsupportedOperationException(getTableName() + " has no auto-increment key");
  }

  public String getAutoIncrementingColumnName() {
    // As with getAutoIncrementingId, DBFlow throws InvalidDBConfiguration here, not
    // UnsupportedOperationException.
    throw new UnsupportedOperationException(getTableName() + " has no auto-increment key");
  }

  public ModelSaver<TModel> createSingleModelSaver() {
    return new ModelSaver<>();
  }

  /** Saves the referenced models whose keys this model's row stores; runs before insert and update. */
  public void saveForeignKeys(TModel model, DatabaseWrapper wrapper) {
  }

  /** Updates the row when it exists, inserts it otherwise; true when a row was written. */
  public boolean save(TModel model) {
    return getModelSaver().save(model, writableDatabase());
  }

  public boolean save(TModel model, DatabaseWrapper wrapper) {
    return getModelSaver().save(model, wrapper);
  }

  /** The new row id, or -1. */
  public long insert(TModel model) {
    return getModelSaver().insert(model, writableDatabase());
  }

  public long insert(TModel model, DatabaseWrapper wrapper) {
    return getModelSaver().insert(model, wrapper);
  }

  /** True when the row with the model's key was changed. */
  public boolean update(TModel model) {
    return getModelSaver().update(model, writableDatabase());
  }

  public boolean update(TModel model, DatabaseWrapper wrapper) {
    return getModelSaver().update(model, wrapper);
  }

  /** True when the row with the model's key was deleted. */
  public boolean delete(TModel model) {
    return getModelSaver().delete(model, writableDatabase());
  }

  public boolean delete(TModel model, DatabaseWrapper wrapper) {
    return getModelSaver().delete(model, wrapper);
  }

  public void saveAll(Collection<TModel> models) {
    saveAll(models, writableDatabase());
  }

  public void saveAll(Collection<TModel> models, DatabaseWrapper wrapper) {
    for (TModel model : models) {
      save(model, wrapper);
    }
  }

  public void insertAll(Collection<TModel> models) {
    insertAll(models, writableDatabase());
  }

  @Override
  public void insertAll(Collection<TModel> models, DatabaseWrapper wrapper) {
    for (TModel model : models) {
      insert(model, wrapper);
    }
  }

  public void updateAll(Collection<TModel> models) {
    updateAll(models, writableDatabase());
  }

  public void updateAll(Collection<TModel> models, DatabaseWrapper wrapper) {
    for (TModel model : models) {
      update(model, wrapper);
    }
  }

  public void deleteAll(Collection<TModel> models) {
    deleteAll(models, writableDatabase());
  }

  public void deleteAll(Collection<TModel> models, DatabaseWrapper wrapper) {
    for (TModel model : models) {
      delete(model, wrapper);
    }
  }

  private synchronized ModelSaver<TModel> getModelSaver() {
    if (modelSaver == null) {
      modelSaver = createSingleModelSaver();
      modelSaver.setModelAdapter(this);
    }
    return modelSaver;
  }

  private DatabaseWrapper writableDatabase() {
    return databaseDefinition.getWritableDatabase();
  }
}
