/*
 * Holds one response body as Gson fields. Every reference field defaults to null and every count
 * or flag to zero or false, so JSON keys that are absent keep these defaults. The class also
 * serves nested data: obj points back to FBBodyModel, and FBPostCommentModel lists it, so trees of
 * any depth decode into it.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.midetia.android.core.db.converter.type.ListFBTags

class FBBodyModel(
    @Expose var error: FBErrorModel? = null,

    @Expose var id: String? = null,
    @Expose var created_time: String? = null,
    @Expose var message: String? = null,
    @Expose var from: FBFromModel? = null,
    @Expose var attachments: FBAttachmentModel? = null,
    var mess_tags: ListFBTags? = null,

    @Expose var metadata: FBMetadataModel? = null,

    @Expose var caption: String? = null,
    @Expose var icon: String? = null,
    @Expose var is_hidden: Boolean = false,
    @Expose var is_published: Boolean = false,
    @Expose var link: String? = null,
    @Expose var object_id: String? = null,
    @Expose var picture: String? = null,
    @Expose var source: String? = null,
    @Expose var status_type: String? = null,
    @Expose var type: String? = null,
    @Expose var updated_time: String? = null,

    @Expose var likes: FBLikeModel? = null,

    @Expose var to: FBToModel? = null,
    @Expose var description: String? = null,
    @Expose var name: String? = null,
    @Expose var comments: FBPostCommentModel? = null,
    @Expose var story: String? = null,

    @Expose var comment_count: Int = 0,
    @Expose var like_count: Int = 0,
    @Expose var user_likes: Boolean = false,

    @Expose @SerializedName(value = "object") var obj: FBBodyModel? = null,

    @Expose var attachment: FBAttachmentDataModel? = null

)
