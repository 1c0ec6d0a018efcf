/*
 * Wraps one optional FBImageModel under the JSON key image.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBMediaModel(
    @Expose var image: FBImageModel? = null
)
