// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks a migration class with its target version.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The migrations that run are the ones the generated {@code DatabaseDefinition} registers with
 * {@code addMigration}.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Migration {
  /**
   * No priority() here, unlike DBFlow's Migration annotation.
   */
  int version();

  Class<?> database();
}
