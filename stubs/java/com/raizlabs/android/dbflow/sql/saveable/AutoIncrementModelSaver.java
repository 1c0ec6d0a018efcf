// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the ModelSaver of tables whose key SQLite assigns.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A model without a key (null or 0 and below) is inserted without it and gets the row id SQLite
 * assigns; a model with a key is inserted under that key.
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

  @Override
  public long insert(TModel model, DatabaseWrapper wrapper) {
    ModelAdapter<TModel> adapter = getModelAdapter();
    Number id = adapter.getAutoIncrementingId(model);
    boolean hasId = id != null && id.longValue() > 0;
    adapter.saveForeignKeys(model, wrapper);
    DatabaseStatement statement = wrapper.compileStatement(
        hasId ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
    try {
      if (hasId) {
        adapter.bindToStatement(statement, model);
      } else {
        adapter.bindToInsertStatement(statement, model, 0);
      }
      long rowId = statement.executeInsert();
      if (rowId > -1) {
        // DBFlow also notifies model-change listeners after a successful insert. This stub only
        // sets the row id on the model.
        adapter.updateAutoIncrement(model, rowId);
      }
      return rowId;
    } finally {
      statement.close();
    }
  }
}
