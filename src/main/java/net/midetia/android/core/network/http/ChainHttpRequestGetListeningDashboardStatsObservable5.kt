/*
 * RxJava map step for mention results. It records the raw mention list in shared stats storage,
 * then converts the response into a list of mention models.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.network.http.response.MentionsHandler

internal class ChainHttpRequestGetListeningDashboardStatsObservable5(private val alertId: String) : Function<MentionDataModel, List<MentionModel>> {
    override fun apply(it: MentionDataModel): List<MentionModel> {
        // This runs before the conversion, so the shared singleton already holds the new list even
        // if the handler below throws.
        StatsStorage.getInstance().mTopMentions = it.mentions
        return MentionsHandler(alertId).execute(it)
    }
}
