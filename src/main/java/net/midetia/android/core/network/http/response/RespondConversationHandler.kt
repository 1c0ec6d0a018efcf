/*
 * Turns one conversation pushed by a subscription into a RespondConversationModel tied to the
 * handler's social account id, and saves it. The answer's participants and assignee are converted
 * first and set on the new model. Then the stored row with the same id is either inserted fresh or
 * merged through databaseModelUpdater and updated. The caller gets the newly built model, not the
 * stored row.
 */
package net.midetia.android.core.network.http.response

import java.util.Date
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.MentionAccountModel
import net.midetia.android.core.db.models.RespondAuthorModel
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.db.models.databaseModelUpdater
import unnamed.RespondConversationReceivedSubscription

class RespondConversationHandler(
    val respondSocialAccountId: String
) : ResponseHandler<RespondConversationReceivedSubscription.Conversation, RespondConversationModel>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: RespondConversationReceivedSubscription.Conversation?): RespondConversationModel {
        val participants = ListRespondConversationParticipants()
        model?.participants()?.edges()?.forEach { edge ->
            participants.add(RespondAuthorModel().convertModel(edge.node()))
        }
        val assignee = MentionAccountModel()
                .convertModel(model?.assignee()?.fragments()?.mentionAccount())
        var conversation = RespondConversationModel().apply {
            id = model?.id()
            // The cast throws if createdAt arrives as anything other than a Date or null.
            createdAt = model?.createdAt() as Date?
            respondSocialAccountId = this@RespondConversationHandler.respondSocialAccountId
            inbox = model?.inbox()?.__typename()
            // A missing answer or count gives 0 unread, and opened falls back to false in the same
            // way.
            unreadCount = model?.unreadPostsCount() ?: 0
            opened = model?.opened() ?: false
            initialPost = RespondPostModel().convertModel(model?.initialPost()?.fragments()?.respondPost())
            lastestPost = RespondPostModel().convertModel(model?.latestPost()?.fragments()?.respondPost())
            this.participants = participants
            this.assignee = assignee
        }
        val conversationDAO = RespondConversationDAO()
        // A null id is looked up as the empty string.
        var currentConversation = conversationDAO.getRespondConversationById(conversation.id ?: "")
        if (currentConversation == null) conversationDAO.insert(conversation)
        else {
            // On a known id the fresh values are merged into the stored model, and that stored
            // model, not the new one, is what gets written.
            databaseModelUpdater(currentConversation, conversation)
            conversationDAO.update(currentConversation)
        }
        return conversation
    }
}
