/*
 * Turns the stored alerts from mDAO.read() into view objects for the drawer, the alert picker, the
 * dashboard filter and the notification settings, and looks up one alert's unread count. Each list
 * method walks the alerts in read order and produces one VO per alert, using "#FFFFFF" when no
 * color is found. The dashboard-filter variant does its reading on a new thread through RxJava and
 * delivers the finished list once to the consumer on the Android main thread. It returns the
 * Disposable so the caller can cancel delivery. Notification settings combine each alert's own
 * preferences with the account's defaults and the frequency lists passed in.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import androidx.databinding.ObservableBoolean
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import net.midetia.android.R
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.utils.formatNumber
import net.midetia.android.core.utils.getFormattedAlertFrequencyText
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.vo.AlertFilterVO
import net.midetia.android.view.vo.AlertVO
import net.midetia.android.view.vo.NotificationDataFrequenciesVO
import net.midetia.android.view.vo.SettingsNotificationAlertVO

class AlertDAL: DAL<AlertModel, AlertDAO>(AlertDAO()) {


    fun provideAlertVOListForMenuDrawerAlertSelection(context: Context?): List<AlertVO> {

        val modelList = mutableListOf<AlertVO>()
        // Every alert read becomes exactly one entry, so the result is empty when there are no
        // alerts.
        val alertModels = mDAO.read()

        for (model in alertModels) {

            // The inbox total drives both the plural choice (narrowed to Int) and the formatted
            // count (kept as Long). Missing stats count as 0, so a total of 1 picks the singular
            // form. A null context leaves mentionCount null.
            modelList.add(
                    AlertVO(
                            alertId = model.id,
                            type = model.query?.type ?: null,
                            alertName = model.name,
                            mentionCount = context?.resources?.getQuantityString(R.plurals.mentions_count, model.stats?.mention_folders?.get("inbox")?.total?.toLong()?.toInt()
                            ?: 0, formatNumber(model.stats?.mention_folders?.get("inbox")?.total?.toLong() ?: 0)),
                            unseenMentionCount = model.stats?.unseen_mentions?.total,
                            color = model.color ?: "#FFFFFF"
                    )
            )


        }

        return modelList
    }

    fun provideAlertVOListForAlertSelection(): List<AlertVO> {
        val modelList = mutableListOf<AlertVO>()

        val alertModels = mDAO.read()

        for (model in alertModels) {

            // Here the color comes from getAlertColorByAlertId instead of model.color, and an
            // alert with a null id throws NullPointerException, which aborts the whole list.
            modelList.add(
                    AlertVO(
                            alertId = model.id,
                            type = model.query?.type ?: null,
                            alertName = model.name,
                            color = mDAO.getAlertColorByAlertId(model.id ?: throw NullPointerException())
                                    ?: "#FFFFFF"
                    )
            )
        }

        return modelList
    }

    fun provideAlertFilterVOListForDashboardFilter(consumer: Consumer<List<AlertFilterVO>>): Disposable {
        // The body runs on a newly created thread, emits the complete list a single time, then
        // completes, so the consumer is called at most once.
        return Observable.create(ObservableOnSubscribe<List<AlertFilterVO>> {

            val modelList = mutableListOf<AlertFilterVO>()

            val alertModels = mDAO.read()

            for (model in alertModels) {

                modelList.add(
                        AlertFilterVO(ObservableBoolean(false),model.id ?: "", model.name ?: ""
                                , mDAO.getAlertColorByAlertId(model.id ?: throw NullPointerException()) 
                                ?: "#FFFFFF"))
            }

            it.onNext(modelList)
            it.onComplete()
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
    }

    /**
     * Returns the unread total as stored, or an empty string when the alert is not found or it has
     * no unread stats.
     */
    fun provideUnreadMentionCountByAlertId(alertId: String) : String {

        val alertModel = mDAO.getAlertById(alertId)
        val unreadMentionCount = alertModel?.stats?.unread_mentions?.total

        return unreadMentionCount ?: ""
    }

     fun provideAlertNotificationVO(context: Context?, frequencies: NotificationDataFrequenciesVO): List<SettingsNotificationAlertVO> {

        val modelList = mutableListOf<SettingsNotificationAlertVO>()
        val models = mDAO.read()

        // The account is read once before the loop, and a missing account becomes a blank
        // AccountModel, so both default frequencies fall back to an empty string.
        val accountDAO = AccountDAO()
        val accountModel = accountDAO.getAccount() ?: AccountModel()

        for (model in models) {

            val vo = SettingsNotificationAlertVO()

            vo.alertName = model.name ?: ""
            vo.alertId = model.id ?: ""
            vo.color = model.color ?: "#FFFFFF"
            vo.pushFrequencyKey.set(model.preference?.push_notification_frequency ?: "")
            // The display name is the name of the first frequency entry whose key equals the
            // alert's push key, and no match gives an empty string.
            vo.pushFrequencyName.set(upperCaseFirstLetter(frequencies.dataPushFrequencies.find { it.key == vo.pushFrequencyKey.get() }?.name ?: ""))
            vo.emailFrequencyKey.set(model.preference?.email_notification_frequency ?: "")
            vo.emailFrequencyName.set(upperCaseFirstLetter(frequencies.dataEmailFrequencies.find { it.key == vo.emailFrequencyKey.get() }?.name ?: ""))


            val defaultEmailFrequency = accountModel.default_email_notification_frequency ?: ""
            val defaultPushFrequency = accountModel.default_push_notification_frequency ?: ""

            // Each channel's text is built from the alert's own key, the account default for that
            // channel and that channel's frequency list. The email text is passed as the first
            // format argument and the push text as the second.
            val formattedAlertEmailFrequencyText = getFormattedAlertFrequencyText(vo.emailFrequencyKey.get() ?: "", defaultEmailFrequency, frequencies.dataEmailFrequencies)
            val formattedAlertNotificationFrequencyText = getFormattedAlertFrequencyText(vo.pushFrequencyKey.get() ?: "", defaultPushFrequency, frequencies.dataPushFrequencies)


            // With a null context the frequency text is set to null rather than an empty string.
            vo.frequencyText.set(context?.getString(R.string.settings_notifications_alert_frequency, formattedAlertEmailFrequencyText, formattedAlertNotificationFrequencyText))

            modelList.add(vo)
        }

        return modelList
    }


}
