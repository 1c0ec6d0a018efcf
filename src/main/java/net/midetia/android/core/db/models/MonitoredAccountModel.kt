/*
 * Describes one monitored account as a DBFlow base model whose fields Gson maps through Expose.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * Both account ids are read from JSON but never written out; tmpPictureUrl has no Expose, so
 * expose-only Gson skips it.
 */
open class MonitoredAccountModel(
        @Expose(deserialize = true, serialize = false)
        var facebook_account_id: Int = -1,
        @Expose(deserialize = true, serialize = false)
        var twitter_account_id: Int = -1,
        @Expose
        var facebook_id: String? = null,
        @Expose
        var name: String? = null,
        @Expose
        var block_self: Boolean = false,
        @Expose
        var varid: Boolean = false,
        @Expose
        var url: String? = null,
        @Expose
        var type: String? = "url",
        var tmpPictureUrl: String? = null
) : BaseModel()
