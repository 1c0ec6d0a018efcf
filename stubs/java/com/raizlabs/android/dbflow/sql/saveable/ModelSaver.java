// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): runs a model adapter's insert, update and delete statements.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Insert and update save the model's foreign-key models first, so the keys bound for them are
 * the stored ones.
 */
public class ModelSaver<TModel> {
  private ModelAdapter<TModel> modelAdapter;

  public void setModelAdapter(ModelAdapter<TModel> modelAdapter) {
    this.modelAdapter = modelAdapter;
  }

  protected ModelAdapter<TModel> getModelAdapter() {
    return modelAdapter;
  }

  /** Updates the row when it exists (and still does), inserts it otherwise. */
  public boolean save(TModel model, DatabaseWrapper wrapper) {
    // DBFlow's ModelSaver notifies model-change listeners after each successful save, insert,
    // update and delete. This stub sends no notification, so nothing listening for changes to the
    // table is told.
    boolean stored = modelAdapter.exists(model, wrapper) && update(model, wrapper);
    if (!stored) {
      stored = insert(model, wrapper) > -1;
    }
    return stored;
  }

  /** The new row id, or -1. */
  public long insert(TModel model, DatabaseWrapper wrapper) {
    modelAdapter.saveForeignKeys(model, wrapper);
    DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getInsertStatementQuery());
    try {
      modelAdapter.bindToInsertStatement(statement, model, 0);
      return statement.executeInsert();
    } finally {
      statement.close();
    }
  }

  public boolean update(TModel model, DatabaseWrapper wrapper) {
    modelAdapter.saveForeignKeys(model, wrapper);
    DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getUpdateStatementQuery());
    try {
      modelAdapter.bindToUpdateStatement(statement, model);
      return statement.executeUpdateDelete() != 0;
    } finally {
      statement.close();
    }
  }

  public boolean delete(TModel model, DatabaseWrapper wrapper) {
    DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getDeleteStatementQuery());
    try {
      modelAdapter.bindToDeleteStatement(statement, model);
      return statement.executeUpdateDelete() != 0;
    } finally {
      statement.close();
    }
  }
}
