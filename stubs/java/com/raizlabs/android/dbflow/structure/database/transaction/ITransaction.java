// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a unit of work run against an open database.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
  void execute(DatabaseWrapper databaseWrapper);
}
