/*
 * Holds an optional large-size entry, which stays null when unset.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class SizeModel(@Expose var large: LargeModel? = null) {
}
