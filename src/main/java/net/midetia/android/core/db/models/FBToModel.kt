/*
 * Wraps a Gson-exposed list of FBToDataModel entries, null by default.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBToModel(
        @Expose var data: List<FBToDataModel>? = null
)
