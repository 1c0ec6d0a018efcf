/*
 * Converts raw Facebook body models into stored post and comment models. Fields are copied in
 * constructor order, and timestamps go through formatDate with one ISO-style pattern in an English
 * locale. Any nested comment data is converted recursively into a ListFBReplies on its parent, so
 * replies nest as deeply as the input does.
 */
package net.midetia.android.core.manager

import java.util.Locale

import net.midetia.android.core.db.converter.type.ListFBReplies
import net.midetia.android.core.db.models.FBBodyModel
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBPostModel
import net.midetia.android.core.utils.formatDate

fun copyFacebookBodyPostToFBPostModel(body: FBBodyModel): FBPostModel {
    // Argument order must match the FBPostModel constructor. A missing updated or created time is
    // passed to formatDate as an empty string, and one slot is left null.
    return FBPostModel(
        body.caption, body.icon, body.is_hidden
        , body.is_published, body.link, body.object_id, body.picture, body.source, body.status_type, body.type, formatDate("yyyy-MM-dd'T'HH:mm:ssZ", body.updated_time
            ?: "", Locale.ENGLISH), body.likes, body.to, body.description, body.name, body.story, null, body.id, formatDate("yyyy-MM-dd'T'HH:mm:ssZ", body.created_time
            ?: "", Locale.ENGLISH), body.message, body.from, body.attachments, body.mess_tags, body.user_likes)
}

fun copyFacebookBodyCommentToFBCommentModelList(bodies: List<FBBodyModel>): List<FBCommentModel> {
    val comments: MutableList<FBCommentModel> = mutableListOf<FBCommentModel>()
    bodies.forEach {
        var comment: FBCommentModel = FBCommentModel(it.comment_count, it.like_count, it.attachment, null, null, it.id, formatDate("yyyy-MM-dd'T'HH:mm:ssZ", it.created_time
                ?: "", Locale.ENGLISH), it.message, it.from, it.attachments, it.mess_tags, it.user_likes)
        // Only bodies whose nested comment data is present get replies, and the !! below rely on
        // this check.
        if (it.comments?.data != null) {
            comment.comments = ListFBReplies().also { replies ->
                replies.addAll(copyFacebookBodyCommentToFBCommentModelList(it.comments!!.data!!))
            }
        }
        comments.add(comment)
    }
    return comments
}

/**
 * Does the same mapping as the list overload, for bodies passed as separate arguments. Its
 * recursive call passes a List, so replies go through the list overload.
 */
fun copyFacebookBodyCommentToFBCommentModelList(vararg bodies: FBBodyModel): List<FBCommentModel> {
    val comments: MutableList<FBCommentModel> = mutableListOf<FBCommentModel>()
    bodies.forEach {
        var comment: FBCommentModel = FBCommentModel(it.comment_count, it.like_count, it.attachment, null, null, it.id, formatDate("yyyy-MM-dd'T'HH:mm:ssZ", it.created_time
                ?: "", Locale.ENGLISH), it.message, it.from, it.attachments, it.mess_tags, it.user_likes)
        if (it.comments?.data != null) {
            comment.comments = ListFBReplies().also { replies ->
                replies.addAll(copyFacebookBodyCommentToFBCommentModelList(it.comments!!.data!!))
            }
        }
        comments.add(comment)
    }
    return comments
}
