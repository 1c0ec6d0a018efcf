/*
 * Response wrapper pairing a status code with a list of profiles.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TwitterProfileWrapperModel(
    @Expose var status_code:Int = 0,
    @Expose var body:List<TwitterProfileModel>? = null
)
