// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): settings for FlowManager.init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
  private final Context context;
  private final boolean openDatabasesOnInit;

  private FlowConfig(Builder builder) {
    context = builder.context;
    openDatabasesOnInit = builder.openDatabasesOnInit;
  }

  Context getContext() {
    return context;
  }

  boolean openDatabasesOnInit() {
    return openDatabasesOnInit;
  }

  public static final class Builder {
    private final Context context;
    private boolean openDatabasesOnInit;

    public Builder(Context context) {
      Context application = context.getApplicationContext();
      this.context = application != null ? application : context;
    }

    /** When true, init opens every database at once, so creation and migrations run there. */
    public Builder openDatabasesOnInit(boolean openDatabasesOnInit) {
      this.openDatabasesOnInit = openDatabasesOnInit;
      return this;
    }

    public FlowConfig build() {
      return new FlowConfig(this);
    }
  }
}
