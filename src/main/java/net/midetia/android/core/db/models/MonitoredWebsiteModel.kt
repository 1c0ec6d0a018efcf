/*
 * Holds a monitored domain and its block_self flag; Gson both reads and writes both fields.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel

open class MonitoredWebsiteModel(
        @Expose
        var domain: String? = null,
        @Expose
        var block_self: Boolean = false
) : BaseModel()
