package net.midetia.android.core.manager

import net.midetia.android.core.db.models.VariantModel

// Return Best Video Quality
fun List<VariantModel>?.extractTwitterVideoUrlBestQuality(): String {
    var highestResolution = 0L
    var selectedVideoUrl = "http://"
    this?.forEach {
        // With >= a tie goes to the later variant, so bitrates 0, 832000, 832000 pick the third
        // URL.
        if (it.bitrate >= highestResolution) {
            highestResolution = it.bitrate
            selectedVideoUrl = it.url ?: "http://"
        }
    }
    return selectedVideoUrl
}
