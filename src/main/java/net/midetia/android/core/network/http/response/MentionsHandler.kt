/*
 * Upserts each mention of a page by id and ties it to its alert, returning the same list with
 * stored rows swapped in.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Merges a page of mentions into the rows stored under alert alertId. Feed pages, dashboard top
 * mentions and interactions all land in the same table, so nothing is removed here; a further
 * page (loadMoreMentions) is merged the same way.
 */
class MentionsHandler(
        val alertId: String,
        val loadMoreMentions: Boolean = false
) : ResponseHandler<MentionDataModel, List<MentionModel>>() {

    override fun execute(model: MentionDataModel?): List<MentionModel> {
        val mentionDAO = MentionDAO()
        // The alert is looked up once for the whole page, before checking whether the page has any
        // mentions.
        val alert = AlertDAO().getAlertById(alertId)

        // A null model or a null mention list returns an empty list and stores nothing.
        val mentions = model?.mentions ?: return arrayListOf()
        mentions.forEachIndexed { index, mention ->
            // The alert table may be emptied and refilled meanwhile (openFeedProcess): the mention keeps its alert by id.
            mention.alert = alert ?: AlertModel(alertId)
            val mentionDb = mentionDAO.getMentionById(mention.id.orEmpty())

            when (mentionDb) {
                // A new mention is stored as sent and stays in the list unchanged.
                null -> mentionDAO.insert(mention)
                else -> {
                    // databaseModelUpdater copies the new values onto the stored row, which is the
                    // object written back and returned.
                    databaseModelUpdater(mentionDb, mention)
                    mentionDAO.update(mentionDb)
                    // The list holds the merged stored row from here on.
                    mentions[index] = mentionDb
                }
            }
        }
        return mentions
    }

}
