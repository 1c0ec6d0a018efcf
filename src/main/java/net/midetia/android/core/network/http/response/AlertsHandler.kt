/*
 * Stores a batch of alerts, inserting new ones and merging known ones. Each merged entry in the
 * returned list is replaced by its database instance. execute clears the alert table first, while
 * executeWithoutDeleteTableEntries keeps the existing rows.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.databaseModelUpdater

class AlertsHandler : ResponseHandler<AlertDataModel, AlertDataModel>() {

    override fun execute(model: AlertDataModel?): AlertDataModel {
        val alertDAO = AlertDAO()
        alertDAO.deleteTableEntries()

        // Every alert and its id must be non-null, and alerts must be a mutable list at runtime,
        // because the merged row is written back at its index.
        model?.alerts?.forEachIndexed { index, alertModel ->
            val alertDb = alertDAO.getAlertById(alertModel!!.id!!)

            when (alertDb) {
                null -> alertDAO.insert(alertModel)
                else -> {
                    databaseModelUpdater(alertDb, alertModel)
                    alertDAO.update(alertDb)
                    (model.alerts as MutableList<AlertModel>)[index] = alertDb
                }
            }
        }
        return model ?: AlertDataModel()
    }

    /**
     * Runs the same per-alert steps as execute, without clearing the table first.
     */
    fun executeWithoutDeleteTableEntries(model: AlertDataModel?): AlertDataModel {
        val alertDAO = AlertDAO()

        model?.alerts?.forEachIndexed { index, alertModel ->
            val alertDb = alertDAO.getAlertById(alertModel!!.id!!)

            when (alertDb) {
                null -> alertDAO.insert(alertModel)
                else -> {
                    databaseModelUpdater(alertDb, alertModel)
                    alertDAO.update(alertDb)
                    (model.alerts as MutableList<AlertModel>)[index] = alertDb
                }
            }
        }
        return model ?: AlertDataModel()
    }

}
