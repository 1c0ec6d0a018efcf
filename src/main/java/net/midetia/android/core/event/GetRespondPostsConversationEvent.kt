/*
 * Carries respond posts with the HttpEvent status; postsConversation is a var that defaults to
 * null and can be set after construction.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetRespondPostsConversationEvent(success: Boolean = true, error: HttpErrorEntity? = null,
                        var postsConversation: List<RespondPostModel>? = null) : HttpEvent(success, error)
