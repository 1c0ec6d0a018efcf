/*
 * An attachment container: a list of attachment entries plus type and url, each nullable.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBAttachmentModel(
    @Expose
    var data: List<FBAttachmentDataModel>? = null,

    @Expose
    var type: String? = null,

    @Expose
    var url: String? = null
)
