/*
 * Wraps FBPictureDataModel under the data key, which is the shape FBFromModel.picture uses.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBPictureModel(
    @Expose var data: FBPictureDataModel? = null
)
