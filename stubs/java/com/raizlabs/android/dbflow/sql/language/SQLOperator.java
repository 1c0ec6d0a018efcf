// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one condition (or group of conditions) of a query.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
  /**
   * Appends this condition's SQL, with a {@code ?} for each value, and adds the values to
   * {@code args} in the same order. Appends nothing for a condition without content.
   */
  void appendTo(StringBuilder sql, List<Object> args);
}
