/*
 * Describes a named source with a visibility flag, and sorts sources by ascending order value.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AlertSourceModel(@Expose var hidden: Boolean = true,
                       @Expose var name: String = "",
                       @Expose var order: Int = 0) : Comparable<AlertSourceModel> {
  /**
   * Names are ignored, so equal orders give 0; order 2 against 5 gives -1.
   */
  override fun compareTo(other: AlertSourceModel): Int {
    return when {
      other.order == order -> 0
      order < other.order -> -1
      else -> 1
    }
  }
}
