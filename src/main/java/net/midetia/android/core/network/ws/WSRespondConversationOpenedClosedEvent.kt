/*
 * Pairs a conversation id with whether it was opened (true) or closed.
 */
package net.midetia.android.core.network.ws

class WSRespondConversationOpenedClosedEvent(conversationIdParam:String, openedParam:Boolean) {

    val conversationId:String = conversationIdParam
    val opened:Boolean = openedParam
}
