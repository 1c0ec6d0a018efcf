/*
 * Attaches each received preference to its stored alert and saves that alert, returning the list
 * as it was given.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.AlertPreferenceDAO
import net.midetia.android.core.db.models.AlertPreferenceModel

class AlertPreferencesHandler : ResponseHandler<List<AlertPreferenceModel>, List<AlertPreferenceModel>>() {

    override fun execute(model: List<AlertPreferenceModel>?): List<AlertPreferenceModel> {
        val alertDAO = AlertDAO()
        val preferenceDAO = AlertPreferenceDAO()

        model?.forEach { alertPreference ->
            val alertDb = alertDAO.getAlertById(alertPreference.alert_id.orEmpty())

            // Preferences whose alert is not found are skipped; they are not stored on their own.
            alertDb?.run {
                preference = alertPreference
                alertDAO.update(this)
            }
        }
        // A null input gives an empty list.
        return model ?: arrayListOf()
    }

}
