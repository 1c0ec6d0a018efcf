/*
 * Media variant marked with Gson's @Expose: a required content type, a bitrate defaulting to zero
 * and an optional URL.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class VariantModel(
    @Expose var content_type : String ,
    @Expose var bitrate : Long = 0,
    @Expose var url : String? = null
)
