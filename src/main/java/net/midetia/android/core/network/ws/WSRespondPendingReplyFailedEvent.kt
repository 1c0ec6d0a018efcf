/*
 * Identifies a failed pending reply by two string ids: its respond conversation and the pending
 * reply itself.
 */
package net.midetia.android.core.network.ws

class WSRespondPendingReplyFailedEvent(respondConversationIdParam:String,
                                       pendingReplyIdParam:String) {

    val respondConversationId:String = respondConversationIdParam
    val pendingReplyId:String = pendingReplyIdParam
}
