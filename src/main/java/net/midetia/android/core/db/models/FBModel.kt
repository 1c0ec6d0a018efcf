/*
 * Common base that FBCommentModel extends, adding id, time, text, author, attachments, tags and a
 * like flag to DBFlow's BaseModel.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

import net.midetia.android.core.db.converter.type.ListFBTags

open class FBModel(

    var id: String?,
    var created_time: Date?,
    var message: String?,
    var from: FBFromModel?,
    var attachments: FBAttachmentModel?,
    var mess_tags: ListFBTags?,
    var user_likes: Boolean = false
) : BaseModel() {

    /**
     * Read-only alias that returns user_likes on each call and holds no state of its own.
     */
    val isUser_likes: Boolean
        get() = user_likes
}
