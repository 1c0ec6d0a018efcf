// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): stores a batch of models on the database it is executed with.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.InternalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FastStoreModelTransaction<TModel> implements ITransaction {
  private final InternalAdapter<TModel> adapter;
  private final List<TModel> models;

  private FastStoreModelTransaction(Builder<TModel> builder) {
    adapter = builder.adapter;
    models = new ArrayList<>(builder.models);
  }

  /** A batch that inserts its models. */
  public static <TModel> Builder<TModel> insertBuilder(InternalAdapter<TModel> adapter) {
    return new Builder<>(adapter);
  }

  @Override
  public void execute(DatabaseWrapper databaseWrapper) {
    if (!models.isEmpty()) {
      adapter.insertAll(models, databaseWrapper);
    }
  }

  public static final class Builder<TModel> {
    private final InternalAdapter<TModel> adapter;
    private final List<TModel> models = new ArrayList<>();

    private Builder(InternalAdapter<TModel> adapter) {
      this.adapter = adapter;
    }

    public Builder<TModel> addAll(Collection<? extends TModel> models) {
      this.models.addAll(models);
      return this;
    }

    public FastStoreModelTransaction<TModel> build() {
      return new FastStoreModelTransaction<>(this);
    }
  }
}
