/*
 * Deletes one scheduled post from local storage by the id the caller passes.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.PublishPostScheduledDAO

/**
 * Removes the stored post with this id; a null id becomes "", which matches nothing.
 */
class PublishPostDeleteHandler : ResponseHandler<String, Unit>() {

    override fun execute(model: String?) {
        PublishPostScheduledDAO().deletePostById(model.orEmpty())
    }

}
