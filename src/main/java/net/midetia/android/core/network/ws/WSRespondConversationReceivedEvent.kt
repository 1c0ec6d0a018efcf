/*
 * Wraps the respond conversation model that a received event carries, exposed read-only.
 */
package net.midetia.android.core.network.ws

import net.midetia.android.core.db.models.RespondConversationModel

class WSRespondConversationReceivedEvent(respondConversationParam:RespondConversationModel) {

    val respondConversation:RespondConversationModel = respondConversationParam
}
