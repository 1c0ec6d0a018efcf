/*
 * Takes the alertPreferencesFormatted field of the response and returns the list of
 * AlertPreferenceModel that a new AlertPreferencesHandler produces from it. Each response gets its
 * own handler.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertPreferenceDataModel
import net.midetia.android.core.db.models.AlertPreferenceModel
import net.midetia.android.core.network.http.response.AlertPreferencesHandler

internal class ChainHttpRequestUpdateAlertPreferenceObservable2 : Function<AlertPreferenceDataModel, List<AlertPreferenceModel>> {

        override fun apply(it: AlertPreferenceDataModel): List<AlertPreferenceModel> {
                return AlertPreferencesHandler().execute(it.alertPreferencesFormatted)
        }
}
