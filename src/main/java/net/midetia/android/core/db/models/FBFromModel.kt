/*
 * Identifies an author by id and name, with an optional picture.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBFromModel(
    @Expose var id: String? = null,
    @Expose var name: String? = null,
    @Expose var picture: FBPictureModel? = null
)
