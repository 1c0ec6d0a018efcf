/*
 * RxJava map step for mention interaction results. It saves the raw mentions in shared stats
 * storage, then converts the response into mention models with a handler bound to the alert id.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.network.http.response.MentionsHandler

internal class ChainHttpRequestGetMentionsInteractionObservable1(private val alertId: String) : Function<MentionDataModel, List<MentionModel>> {
    override fun apply(it: MentionDataModel): List<MentionModel> {
        // This is written before the conversion, so storage is updated even when the handler below
        // fails.
        StatsStorage.getInstance().setMentionsInteraction(it.mentions)
        return MentionsHandler(alertId).execute(it)
    }
}
