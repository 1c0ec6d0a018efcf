/*
 * Upserts the mentions inside each update result by id, replacing each result's mention with the
 * merged stored row.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Merges the mentions the server sent back after an update into the stored rows of alert
 * alertId; a mention not stored yet is added.
 */
class MentionsUpdateHandler(
        val alertId: String
) : ResponseHandler<List<MentionDataModel>, List<MentionDataModel>>() {

    override fun execute(response: List<MentionDataModel>?): List<MentionDataModel> {
        val mentionDAO = MentionDAO()
        // Unlike MentionsHandler, an alert that is not stored stops the whole merge: the response
        // is returned as received and nothing is written.
        val alert = AlertDAO().getAlertById(alertId) ?: return response ?: arrayListOf()

        // Results without a mention are left as they are.
        response?.forEach { dataModel ->
            dataModel.mention?.let { mention ->
                mention.alert = alert
                val mentionDb = mentionDAO.getMentionById(mention.id.orEmpty())

                when (mentionDb) {
                    // A new mention is inserted and left in its result unchanged.
                    null -> mentionDAO.insert(mention)
                    else -> {
                        databaseModelUpdater(mentionDb, mention)
                        mentionDAO.update(mentionDb)
                        dataModel.mention = mentionDb
                    }
                }
            }
        }
        return response ?: arrayListOf()
    }

}
