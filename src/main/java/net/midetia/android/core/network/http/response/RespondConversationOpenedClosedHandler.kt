/*
 * Sets the opened flag on the stored conversation whose id the handler was built with, and writes
 * it back.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.RespondConversationModel

class RespondConversationOpenedClosedHandler(
    val conversationId: String
) : ResponseHandler<Boolean?, RespondConversationModel>() {
    override fun execute(opened: Boolean?): RespondConversationModel {
        val conversationDAO = RespondConversationDAO()
        val currentConversation = conversationDAO.getRespondConversationById(conversationId)
        currentConversation?.apply {
            // A null answer counts as closed. With no stored row nothing is written and an empty
            // model is returned.
            this.opened = opened ?: false
            conversationDAO.update(this)
        }
        return currentConversation ?: RespondConversationModel()
    }
}
