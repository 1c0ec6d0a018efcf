/*
 * Stores a GraphQL page of scheduled posts by passing each edge's fragment to
 * PublishPostScheduleHandler.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.PublishPostScheduledDAO
import net.midetia.android.core.db.models.PublishPostScheduledModel

import unnamed.GetPublishPostScheduledQuery

/**
 * Stores a page of scheduled posts. With resetPost the stored posts are dropped first, so the
 * page replaces them; otherwise it is merged in.
 */
class PublishPostsSchedulerHandler(
        val resetPost: Boolean
) : ResponseHandler<List<GetPublishPostScheduledQuery.Edge>, List<PublishPostScheduledModel>>() {

    override fun execute(model: List<GetPublishPostScheduledQuery.Edge>?): List<PublishPostScheduledModel> {
        if (resetPost) {
            // Runs before any upsert, so with resetPost the table ends up holding only this page.
            PublishPostScheduledDAO().deleteTableEntries()
        }

        val postHandler = PublishPostScheduleHandler()
        // One handler serves every edge; an edge without a fragment still adds an unstored model
        // to the list.
        return model?.map { edge ->
            postHandler.execute(edge.node()?.fragments()?.publishScheduledPost())
        } ?: arrayListOf()
    }

}
