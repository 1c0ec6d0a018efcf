/*
 * Stores the participants and activities of a conversation fetched by id onto the conversation
 * already saved locally. Participants are built field by field from each edge node, and activities
 * are built through RespondActivityModel. Then the saved row is looked up by the answer's id,
 * given both lists and updated.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.converter.type.ListRespondActivities
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.RespondActivityModel
import net.midetia.android.core.db.models.RespondAuthorModel
import net.midetia.android.core.db.models.RespondConversationModel
import unnamed.GetConversationInformationsByIdQuery

class RespondConversationInfosHandler : ResponseHandler<GetConversationInformationsByIdQuery.AsRespondConversation, RespondConversationModel>() {
    override fun execute(model: GetConversationInformationsByIdQuery.AsRespondConversation?): RespondConversationModel {
        val participants = ListRespondConversationParticipants()
        model?.participants()?.edges()?.forEach { edge ->
            participants.add(RespondAuthorModel(
                edge.node()?.id(),
                edge.node()?.idOnSocialNetwork(),
                edge.node()?.username(),
                edge.node()?.name(),
                edge.node()?.picture(),
                edge.node()?.__typename(),
                edge.node()?.description()
            ))
        }
        val activities = ListRespondActivities()
        model?.activities()?.edges()?.forEach { edge ->
            activities.add(
                RespondActivityModel().convertModel(edge.node()?.fragments()?.respondActivity())
            )
        }
        val conversationDAO = RespondConversationDAO()
        // Both lists replace the stored ones whole, and a null answer looks up the empty string as
        // id.
        val conversation = conversationDAO.getRespondConversationById(model?.id() ?: "")?.apply {
            this.participants = participants
            this.activities = activities
            conversationDAO.update(this)
        }
        // When no row matches, nothing is written, the built lists are dropped and an empty model
        // is returned.
        return conversation ?: RespondConversationModel()
    }
}
