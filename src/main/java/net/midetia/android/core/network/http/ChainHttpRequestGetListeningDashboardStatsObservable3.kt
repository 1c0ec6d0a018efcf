/*
 * RxJava map step that passes the parsed dashboard tag statistics through a new
 * DashboardListeningTemplateTagsHandler and emits the model that handler returns.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.TagsStatsDataModel
import net.midetia.android.core.network.http.response.DashboardListeningTemplateTagsHandler

internal object ChainHttpRequestGetListeningDashboardStatsObservable3 : Function<TagsStatsDataModel, TagsStatsDataModel> {
    override fun apply(it: TagsStatsDataModel): TagsStatsDataModel {
        return DashboardListeningTemplateTagsHandler().execute(it)
    }
}
