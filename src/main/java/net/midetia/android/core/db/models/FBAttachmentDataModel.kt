/*
 * One attachment entry; subattachments is an FBAttachmentModel whose data list holds more entries
 * like this, so attachments nest.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBAttachmentDataModel(
    @Expose
    var subattachments: FBAttachmentModel? = null,

    @Expose
    var description: String? = null,

    @Expose
    var media: FBMediaModel? = null,

    @Expose
    var title: String? = null
)
