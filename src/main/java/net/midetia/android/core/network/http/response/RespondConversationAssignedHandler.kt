/*
 * Applies an assignee change pushed by a subscription to the locally stored conversation. The
 * conversation is matched by the subscription's id, and its assignee is replaced as a whole
 * account model.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.MentionAccountModel
import net.midetia.android.core.db.models.RespondConversationModel

import unnamed.RespondConversationAssignedSubscription

/**
 * Stores the new assignee of a conversation. If no row is stored, nothing is written and an empty
 * model is returned, which isValidModel rejects.
 */
class RespondConversationAssignedHandler : ResponseHandler<RespondConversationAssignedSubscription.Conversation, RespondConversationModel>() {

    override fun execute(model: RespondConversationAssignedSubscription.Conversation?): RespondConversationModel {
        val conversationDAO = RespondConversationDAO()
        // A null conversation looks up the empty id.
        val currentConversation = conversationDAO.getRespondConversationById(model?.id() ?: "")
        // apply runs only on a stored row, so the update happens only when the lookup found one.
        currentConversation?.apply {
            // A missing assignee is stored as an empty account, that is, unassigned.
            assignee = MentionAccountModel().convertModel(model?.assignee()?.fragments()?.mentionAccount())
            conversationDAO.update(this)
        }
        return currentConversation ?: RespondConversationModel()
    }

}
