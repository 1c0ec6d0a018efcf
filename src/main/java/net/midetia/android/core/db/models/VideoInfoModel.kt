/*
 * Video details marked with Gson's @Expose: a duration in milliseconds defaulting to zero, and a
 * nullable list of variants.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class VideoInfoModel(
    @Expose var duration_millis: Long = 0,
    @Expose var variants: List<VariantModel>? = null
)
