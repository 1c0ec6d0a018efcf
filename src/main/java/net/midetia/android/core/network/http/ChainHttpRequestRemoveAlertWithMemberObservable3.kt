/*
 * Converts an AlertDataModel to an AlertModel by giving its alert field to a new AlertHandler and
 * emitting that handler's result.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.network.http.response.AlertHandler

object ChainHttpRequestRemoveAlertWithMemberObservable3 : Function<AlertDataModel, AlertModel> {
    override fun apply(it: AlertDataModel): AlertModel {
        return AlertHandler().execute(it.alert)
    }
}
