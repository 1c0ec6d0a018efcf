// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the SQLite conflict clause of a constraint.
package com.raizlabs.android.dbflow.annotation;

/**
 * DBFlow's ConflictAction also has ABORT, FAIL, IGNORE and REPLACE, which are missing here.
 */
public enum ConflictAction {
  NONE,
  ROLLBACK
}
