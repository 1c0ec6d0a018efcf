/*
 * Converts a page of conversations into models for one social account and saves each one locally.
 * Each conversation first has its participants and assignee converted, and these are passed into
 * RespondConversationModel.convertModel. Once the whole list is built, each model is inserted when
 * its id is unknown or merged into the stored row otherwise. A null list gives an empty result and
 * touches no storage.
 */
package net.midetia.android.core.network.http.response

import fragment.RespondConversation
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.MentionAccountModel
import net.midetia.android.core.db.models.RespondAuthorModel
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.databaseModelUpdater

class RespondConversationsHandler(
    val respondSocialAccountId: String = ""
) : ResponseHandler<List<RespondConversation>, List<RespondConversationModel>>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: List<RespondConversation>?): List<RespondConversationModel> {
        val conversations: MutableList<RespondConversationModel> = mutableListOf()
        model?.forEach { conversation ->
            val participants = ListRespondConversationParticipants()
            conversation.participants()?.edges()?.forEach { edge ->
                participants.add(RespondAuthorModel().convertModel(edge.node()))
            }
            val assignee = MentionAccountModel()
                .convertModel(conversation.assignee()?.fragments()?.mentionAccount())
            conversations.add(
                RespondConversationModel().convertModel(
                    conversation,
                    participants,
                    assignee,
                    respondSocialAccountId)
            )
        }
        val conversationDAO = RespondConversationDAO()
        // All entries are converted before the first read or write happens.
        conversations.forEach { conversation ->
            val currentConversation = conversationDAO.getRespondConversationById(conversation.id ?: "")
            if (currentConversation == null) conversationDAO.insert(conversation)
            else {
                // The stored posts are copied onto the fresh model before the merge, so the merge
                // works from the saved posts and the returned model carries them too.
                conversation.posts = currentConversation.posts
                databaseModelUpdater(currentConversation, conversation)
                conversationDAO.update(currentConversation)
            }
        }
        return conversations
    }
}
