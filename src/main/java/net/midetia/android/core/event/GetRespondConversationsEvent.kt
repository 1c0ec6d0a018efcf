/*
 * Carries respond conversations with the HttpEvent status; the list is a mutable var that defaults
 * to null, so receivers must handle null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetRespondConversationsEvent(success: Boolean = true, error: HttpErrorEntity? = null,
                        var respondConversations: List<RespondConversationModel>? = null) : HttpEvent(success, error)
