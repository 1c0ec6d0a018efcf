/*
 * Converts an alert response into an AlertModel by handing its alert field to a fresh
 * AlertHandler, as a mapping step.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.network.http.response.AlertHandler

object BlockSourceAlertFunction: Function<AlertDataModel, AlertModel> {

    override fun apply(it: AlertDataModel): AlertModel =  AlertHandler().execute(it.alert)

}
