// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): base class of stored models; stores itself through its class's ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Holds no state of its own, so subclasses serialize as before.
 */
public class BaseModel {

  /** Updates the stored row when it exists, inserts it otherwise. */
  public boolean save() {
    return adapter().save(this);
  }

  public boolean save(DatabaseWrapper databaseWrapper) {
    return adapter().save(this, databaseWrapper);
  }

  public boolean update(DatabaseWrapper databaseWrapper) {
    return adapter().update(this, databaseWrapper);
  }

  public boolean delete(DatabaseWrapper databaseWrapper) {
    return adapter().delete(this, databaseWrapper);
  }

  @SuppressWarnings("unchecked")
  private ModelAdapter<BaseModel> adapter() {
    return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
  }
}
