/*
 * Carries one respond post model together with the string id of the respond conversation it
 * belongs to.
 */
package net.midetia.android.core.network.ws

import net.midetia.android.core.db.models.RespondPostModel

class WSRespondConversationPostEvent(respondConversationIdParam:String,
                                     postParam:RespondPostModel) {

    val respondConversationId:String = respondConversationIdParam
    val post: RespondPostModel = postParam
}
