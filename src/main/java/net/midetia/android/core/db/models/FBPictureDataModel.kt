/*
 * Describes a picture by its URL and whether it is a silhouette.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBPictureDataModel(
    @Expose var is_silhouette: Boolean = false,
    @Expose var url: String? = null
)
