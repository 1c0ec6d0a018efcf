/*
 * Runs each DataModel through a new DataHandler and emits that handler's result, which has the
 * same DataModel type as the input.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.DataModel
import net.midetia.android.core.network.http.response.DataHandler

object ChainHttpRequestOpenFeedProcessObservable1 : Function<DataModel, DataModel> {
    override fun apply(it: DataModel): DataModel {
        return DataHandler().execute(it)
    }
}
