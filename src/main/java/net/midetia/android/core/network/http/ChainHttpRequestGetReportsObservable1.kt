/*
 * RxJava map step that takes the meta part of a report chart response and converts it with a new
 * ChartMetaHandler into a ChartMetaModel.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.ChartMetaDataModel
import net.midetia.android.core.db.models.ChartMetaModel
import net.midetia.android.core.network.http.response.ChartMetaHandler

internal object ChainHttpRequestGetReportsObservable1 : Function<ChartMetaDataModel, ChartMetaModel> {
    override fun apply(it: ChartMetaDataModel): ChartMetaModel {
        return ChartMetaHandler().execute(it.meta)
    }
}
