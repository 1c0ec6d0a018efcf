/*
 * Runs each LinkedinPostModel through a new LinkedinPostHandler for every item and emits the
 * handler's result in its place.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.LinkedinPostModel
import net.midetia.android.core.network.http.response.LinkedinPostHandler

internal object LinkedinPostMapper : Function<LinkedinPostModel, LinkedinPostModel> {

    override fun apply(it: LinkedinPostModel) = LinkedinPostHandler().execute(it)
}
