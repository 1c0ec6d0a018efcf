/*
 * Event that carries the HttpEvent success flag and error, plus a mutable, nullable
 * RespondPostModel that defaults to null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class PostNewRespondMessageConversationEvent(success: Boolean = true, error: HttpErrorEntity? = null,
        var postModel: RespondPostModel? = null) : HttpEvent(success, error){
}
