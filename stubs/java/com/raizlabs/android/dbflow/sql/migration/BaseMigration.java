// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one step of a database upgrade.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * An upgrade calls onPreMigrate, migrate and onPostMigrate in that order, inside the upgrade's
 * transaction.
 */
public abstract class BaseMigration {
  public void onPreMigrate() {
  }

  public abstract void migrate(DatabaseWrapper database);

  public void onPostMigrate() {
  }
}
