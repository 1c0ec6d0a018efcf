/*
 * Converts an alert-preferences response into a list of preference models. It passes the
 * response's alertPreferencesFormatted field to a new AlertPreferencesHandler.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertPreferenceDataModel
import net.midetia.android.core.db.models.AlertPreferenceModel
import net.midetia.android.core.network.http.response.AlertPreferencesHandler

object GetAlertPreferencesFunction : Function<AlertPreferenceDataModel, List<AlertPreferenceModel>> {

    override fun apply(it: AlertPreferenceDataModel): List<AlertPreferenceModel> =
        AlertPreferencesHandler().execute(it.alertPreferencesFormatted)

}
