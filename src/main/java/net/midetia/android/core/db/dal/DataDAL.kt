/*
 * Turns the reference data read through mDAO into view objects for filter lists, the alert editor
 * and settings screens. Each provide method reads one map from mDAO and builds a fresh list from
 * it, using the map keys as entry keys and, in most methods, the value's name as the label. A null
 * map gives an empty list, or only the synthetic first entry for sources and countries. The
 * alert-edition methods also read the alert currently held by the AlertEditor singleton to decide
 * which entries start selected, so their result depends on which alert is being edited at call
 * time.
 */
package net.midetia.android.core.db.dal

import android.content.Context

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.DataModel
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.utils.getResourceDrawableIdByName
import net.midetia.android.view.vo.AlertLanguageVO
import net.midetia.android.view.vo.AlertSourceVO
import net.midetia.android.view.vo.DataCountryVO
import net.midetia.android.view.vo.DataEnterpriseVO
import net.midetia.android.view.vo.NotificationDataFrequenciesVO
import net.midetia.android.view.vo.NotificationDataFrequencyVO
import net.midetia.android.view.vo.SourceVO

class DataDAL : DAL<DataModel, DataDAO>(DataDAO()) {

    /**
     * Each source gets its mention count from the stats of the alert with this id, looked up under
     * the same source key, and gets "0" when the alert, its stats or that key is missing. The icon
     * is found by the name "ic_source_<key>" and falls back to ic_default_mention whenever that
     * expression is null, for example with no context.
     */
    fun provideSourceVO(context: Context?, alertId: String): List<SourceVO> {
        val sourcesMap = mDAO.getSources()
        val stats = AlertDAO().getAlertById(alertId)
        val sourceVOs = mutableListOf<SourceVO>()

        sourcesMap?.forEach { sourceEntry ->
            sourceVOs.add(
                SourceVO(
                    sourceEntry.key,
                    sourceEntry.value.name,
                    context?.getResourceDrawableIdByName("ic_source_${sourceEntry.key}") ?: R.drawable.ic_default_mention,
                    stats?.stats?.mention_sources?.get(sourceEntry.key) ?: "0"
                )
            )
        }

        // The "all sources" entry always comes first
        sourceVOs.add(0, SourceVO(
            "all_sources",
            context?.getString(R.string.source_filter_all_sources) ?: "",
            R.drawable.ic_source_all,
            ""
        ))

        return sourceVOs
    }

    /**
     * Keys are excluded by exact match. With a null context the icon is never assigned, so it
     * keeps the default value of AlertSourceVO.
     */
    fun provideForAlertEditionAlertSourceVO(context: Context?, vararg excludedSourceKeys: String): List<AlertSourceVO> {
        val sourceVOs = mutableListOf<AlertSourceVO>()
        val sourcesMap = mDAO.getSources()

        sourcesMap?.forEach { sourceEntry ->
            if (!excludedSourceKeys.contains(sourceEntry.key)) {
                sourceVOs.add(AlertSourceVO().apply {
                    key = sourceEntry.key
                    name = sourceEntry.value.name
                    if (context != null) {
                        icon = context.getResourceDrawableIdByName("ic_source_alert_${sourceEntry.key}")
                    }
                    // This reads the VO's own key, so it must stay after the key assignment above.
                    // Every entry is unselected when no alert is being edited.
                    selected.set(AlertEditor.getInstance().alertEdited?.sources?.contains(key) ?: false)
                })
            }
        }

        return sourceVOs
    }

    /**
     * This builds the same kind of list as the sources method, with no exclusions and no icon.
     */
    fun provideForAlertEditionAlertLanguageVO(): List<AlertLanguageVO> {
        val languageVOs = mutableListOf<AlertLanguageVO>()
        val languagesMap = mDAO.getAlertLanguages()

        languagesMap?.forEach { languageEntry ->
            languageVOs.add(AlertLanguageVO().apply {
                key = languageEntry.key
                name = languageEntry.value.name
                selected.set(AlertEditor.getInstance().alertEdited?.languages?.contains(languageEntry.key) ?: false)
            })
        }

        return languageVOs
    }

    fun provideCountriesName(undefinedName: String): List<DataCountryVO> {
        // The "none" entry with the caller's label always comes first. For example, two stored
        // countries give three entries, with the countries appended in map iteration order.
        val countries = mutableListOf(DataCountryVO("none", undefinedName))
        mDAO.getCountries()?.mapTo(countries) {
            DataCountryVO(it.key, it.value.name)
        }

        return countries
    }

    fun provideEnterpriseSize(): List<DataEnterpriseVO> {
        val enterpriseModelMap = mDAO.getEnterpriseSizes()
        val enterpriseVoList = ArrayList<DataEnterpriseVO>()

        // Unlike the other methods, each map value is passed whole rather than through its name.
        enterpriseModelMap?.forEach { enterprise ->
            enterpriseVoList.add(DataEnterpriseVO(enterprise.key, enterprise.value))
        }

        return enterpriseVoList
    }

    fun provideNotificationfrequencies(): NotificationDataFrequenciesVO {
        val emailFrequencies = mDAO.getEmailNotificationFrequencies()
        val emailList = ArrayList<NotificationDataFrequencyVO>()
        if (emailFrequencies != null) {
            for (freq in emailFrequencies) {
                emailList.add(NotificationDataFrequencyVO(freq.key, freq.value.name))
            }
        }

        val pushFrequencies = mDAO.getPushNotificationFrequencies()
        val pushList = ArrayList<NotificationDataFrequencyVO>()
        if (pushFrequencies != null) {
            for (freq in pushFrequencies) {
                pushList.add(NotificationDataFrequencyVO(freq.key, freq.value.name))
            }
        }

        // The push list is passed first and the email list second, so these argument positions
        // must match the VO constructor.
        return NotificationDataFrequenciesVO(pushList, emailList)
    }

}
