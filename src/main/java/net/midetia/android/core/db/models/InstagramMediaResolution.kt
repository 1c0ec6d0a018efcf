package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * url stays null when absent; readers fall back to "http://".
 */
class InstagramMediaResolution(
        @Expose
        var url: String? = null
)
