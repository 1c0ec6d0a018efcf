// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the store operations of a model adapter used by transactions.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

public interface InternalAdapter<TModel> {
  /** Inserts each model, in order, on the given database. */
  void insertAll(Collection<TModel> models, DatabaseWrapper wrapper);
}
