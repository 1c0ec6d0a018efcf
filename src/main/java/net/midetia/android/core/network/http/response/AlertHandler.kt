/*
 * Inserts an alert, or merges it into the stored alert with the same id, and returns whichever
 * instance is persisted.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.databaseModelUpdater

class AlertHandler : ResponseHandler<AlertModel, AlertModel>() {

    override fun execute(model: AlertModel?): AlertModel {
        val alertDAO = AlertDAO()
        // Both the model and its id must be non-null, otherwise the !! operators throw
        // NullPointerException.
        val alertDb = alertDAO.getAlertById(model!!.id!!)
        var alert = model

        when (alertDb) {
            null -> alertDAO.insert(model)
            else -> {
                databaseModelUpdater(alertDb, model)
                alertDAO.update(alertDb)
                alert = alertDb
            }
        }

        return alert
    }

}
