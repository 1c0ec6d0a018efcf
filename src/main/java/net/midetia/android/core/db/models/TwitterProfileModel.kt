/*
 * Gson shape for a Twitter profile: ids, name, screen name and image URL. Every field is nullable.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TwitterProfileModel(
    @Expose var id:Long? = null,
    @Expose var id_str:String? = null,
    @Expose var name:String? = null,
    @Expose var screen_name:String? = null,
    @Expose var profile_image_url:String? = null
)
