/*
 * Carries the standard_resolution variant of an Instagram image or video; InstagramPostModel
 * stores images and videos through InstagramMediaConverter.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class InstagramMedia(
        @Expose
        var standard_resolution: InstagramMediaResolution? = null
)
