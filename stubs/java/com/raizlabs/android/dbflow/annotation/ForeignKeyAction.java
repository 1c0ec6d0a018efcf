// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the ON DELETE / ON UPDATE action of a foreign key.
package com.raizlabs.android.dbflow.annotation;

/**
 * DBFlow's ForeignKeyAction also has RESTRICT, SET_NULL and SET_DEFAULT, which are missing here.
 */
public enum ForeignKeyAction {
  NO_ACTION,
  CASCADE
}
