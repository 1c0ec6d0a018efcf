/*
 * Turns an AlertDataModel into an AlertModel by passing only its alert field to a new AlertHandler
 * and emitting what that handler returns.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.network.http.response.AlertHandler

object ChainHttpRequestMarkAllAsReadObservable1 : Function<AlertDataModel, AlertModel> {
    override fun apply(it: AlertDataModel): AlertModel {
        return AlertHandler().execute(it.alert)
    }
}
