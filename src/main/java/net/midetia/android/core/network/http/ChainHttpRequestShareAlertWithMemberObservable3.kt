/*
 * Converts the alert inside an AlertDataModel into an AlertModel by passing it to a new
 * AlertHandler and returning that handler's result.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.network.http.response.AlertHandler

internal class ChainHttpRequestShareAlertWithMemberObservable3 : Function<AlertDataModel, AlertModel> {

        override fun apply(it: AlertDataModel): AlertModel {
                return AlertHandler().execute(it.alert)
        }
}
