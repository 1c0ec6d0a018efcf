/*
 * Records the edited alert's id in a shared reference, so a completion action holding the same
 * reference can report it, then converts the alert with AlertHandler.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.network.http.response.AlertHandler

class EditAlertIdFunction(val id: Ref.ObjectRef<String>) : Function<AlertDataModel, AlertModel> {

    override fun apply(dataModel: AlertDataModel): AlertModel {
        // A missing alert stores an empty string rather than null, while the handler still
        // receives the possibly null alert.
        id.element = dataModel.alert?.id ?: ""
        return AlertHandler().execute(dataModel.alert)
    }

}
