/*
 * RxJava map step that turns a mention response into a list of mention models, using a handler
 * built from the alert id and the load-more flag.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.network.http.response.MentionsHandler

internal class ChainHttpRequestGetMentionsObservable1(
        private val alertId: String,
        private val loadMoreMentions: Boolean
) : Function<MentionDataModel, List<MentionModel>> {
    override fun apply(dataModel: MentionDataModel): List<MentionModel> {
        // A new handler is built for each emission, so no handler state carries over between
        // responses.
        return MentionsHandler(alertId, loadMoreMentions).execute(dataModel)
    }
}
