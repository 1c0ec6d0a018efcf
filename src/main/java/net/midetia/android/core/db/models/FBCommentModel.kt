/*
 * Stores a comment with its own counts, reply list and parent post, and passes the shared fields
 * up to FBModel.
 */
package net.midetia.android.core.db.models

import java.util.Date

import net.midetia.android.core.db.converter.type.ListFBReplies
import net.midetia.android.core.db.converter.type.ListFBTags

/**
 * created_time is a Date here, while FBBodyModel keeps it as a String, so moving values between
 * them needs a conversion.
 */
class FBCommentModel(
    var comment_count: Int = 0,
    var like_count: Int = 0,
    var attachment: FBAttachmentDataModel? = null,
    var comments: ListFBReplies? = null,
    var post: FBPostModel? = null,

    id: String? = null,
    created_time: Date? = null,
    message: String? = null,
    from: FBFromModel? = null,
    attachments: FBAttachmentModel? = null,
    mess_tags: ListFBTags? = null,
    user_likes: Boolean = false
) : FBModel(id, created_time, message, from, attachments, mess_tags, user_likes)
