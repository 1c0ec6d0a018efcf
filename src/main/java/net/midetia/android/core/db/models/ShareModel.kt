/*
 * Wraps a single nullable, Gson-exposed share id, null by default.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ShareModel(
    @Expose var id: String? = null
)
