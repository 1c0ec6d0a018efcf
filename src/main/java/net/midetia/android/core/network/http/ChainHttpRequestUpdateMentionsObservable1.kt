/*
 * Passes each list of mentions to a MentionsUpdateHandler built with the alert id given at
 * construction, then emits the list that handler returns.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.network.http.response.MentionsUpdateHandler

internal class ChainHttpRequestUpdateMentionsObservable1(
        private val alertId: String
) : Function<List<MentionDataModel>, List<MentionDataModel>> {

        override fun apply(it: List<MentionDataModel>): List<MentionDataModel> {
                return MentionsUpdateHandler(alertId = this.alertId).execute(response = it)
        }
}
