// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the SQLite column types a migration can add.
package com.raizlabs.android.dbflow.sql;

/**
 * DBFlow's SQLiteType also has REAL and BLOB, which are missing here.
 */
public enum SQLiteType {
  INTEGER,
  TEXT
}
