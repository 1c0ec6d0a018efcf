/*
 * Holds alert preferences as a Gson-exposed map keyed by string, plus an unexposed single
 * preference and a mutable list outside Gson's @Expose filtering.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AlertPreferenceDataModel(@Expose var alertpreferences: Map<String, AlertPreferenceModel> = mutableMapOf(),
                               var preferences:AlertPreferenceModel? = null,
                               val alertPreferencesFormatted:MutableList<AlertPreferenceModel> = mutableListOf())
