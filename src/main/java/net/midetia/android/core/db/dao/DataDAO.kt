/*
 * Reads the single row of reference data and exposes its collections: alert sources, alert
 * languages, countries, company sizes and notification frequencies. Most are passed through sort
 * helpers. Every getter calls readData afresh, which takes the first row from read() and strips
 * alert sources whose keys are not in sourcesList. When the table is empty, the getters return
 * null, an empty list or an empty string. Sorted maps are assigned back only onto the loaded
 * model, which is never saved here.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.converter.type.MapAlertLanguage
import net.midetia.android.core.db.converter.type.MapAlertSource
import net.midetia.android.core.db.converter.type.MapCountry
import net.midetia.android.core.db.converter.type.MapNotificationFrequency
import net.midetia.android.core.db.converter.type.MapString
import net.midetia.android.core.db.models.DataModel
import net.midetia.android.core.state.sourcesList
import net.midetia.android.core.utils.sortMapAlertLanguages
import net.midetia.android.core.utils.sortMapAlertSource
import net.midetia.android.core.utils.sortMapCountry
import net.midetia.android.core.utils.sortMapNotificationFreq

class DataDAO: DAO<DataModel>(DataModel::class) {

    // Drops the sources whose keys are not in the known sources list
    private fun cleanAlertSources(alertSource: MapAlertSource) {
        val keys = alertSource.keys

        // Keys are first copied into a separate list, so the map is not changed while its key set
        // is being iterated. For example, with keys {a, x} and only a in sourcesList, x is
        // removed.
        val unSortableKeys = keys.filter { !sourcesList.contains(it) }

        unSortableKeys.map {
            alertSource.remove(it)
        }
    }

    fun readData(): DataModel? {
        val dataList = read()

        // Only the first row is used; any further rows are ignored.
        if(dataList.size!=0){
            val data = dataList[0]
            cleanAlertSources(data.alert_sources)

            return data
        }

        return null
    }

    fun getSources(): MapAlertSource? {
        return readData()?.let {
            it.alert_sources = sortMapAlertSource(it.alert_sources)
            return it.alert_sources
        }
    }

    fun getSourceKeys(): List<String> {
        val list = mutableListOf<String>()
        // Keys come in the map's stored order, because unlike getSources no sort is applied.
        readData()?.let {
            return it.alert_sources.map { it.key }
        }
        return list
    }

    fun getSourceNameByKey(key:String): String {
        // Returns an empty string both when there is no data row and when the key is unknown.
        return readData()?.let {
            return it.alert_sources[key]?.name ?: ""
        } ?: ""
    }

    fun getAlertLanguages(): MapAlertLanguage? {
        return readData()?.let {
            it.alert_languages = sortMapAlertLanguages(it.alert_languages)
            return it.alert_languages
        }
    }

    fun getAlertLanguagesNameByKey(key:String):String {
        return readData()?.let {
            return it.alert_languages[key]?.name ?: ""
        } ?: ""
    }

    fun getCountries(): MapCountry? {
        return readData()?.let {
            it.countries = sortMapCountry(it.countries)
            return it.countries
        }
    }

    fun getEnterpriseSizes(): MapString? {
        return readData()?.let {
            // Company sizes are returned as stored, with no sorting.
            return it.company_size_choices
        }
    }

    fun getPushNotificationFrequencies(): MapNotificationFrequency? {
        return readData()?.let {
            // The sorted map is returned directly rather than assigned back onto the model.
            return sortMapNotificationFreq(it.push_notification_frequencies)
        }
    }

    fun getEmailNotificationFrequencies(): MapNotificationFrequency? {
        return readData()?.let {
            return sortMapNotificationFreq(it.email_notification_frequencies)
        }
    }
}
