/*
 * Holds one image source string, used by FBMediaModel's image field.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBImageModel(
    @Expose var src: String? = null
)
