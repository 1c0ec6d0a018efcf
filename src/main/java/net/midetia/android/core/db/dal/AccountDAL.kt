/*
 * Builds view objects for the settings and password-recovery screens from the one account record
 * returned by mDAO.getAccount(). Each provide method creates a fresh VO, reads the account again,
 * and copies fields only when that account is non-null, putting fallbacks in place of null fields.
 * With no stored account, the VO is returned with whatever initial values its own class gives it.
 * provideMobileNotification also reads device preferences through PreferenceManager and resolves a
 * ringtone title, which needs a Context.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import net.midetia.android.R
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.vo.ForgetPasswordVO
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO
import net.midetia.android.view.vo.SettingsGeneralVO
import net.midetia.android.view.vo.SettingsNotificationEmailVO
import net.midetia.android.view.vo.SettingsNotificationMobileVO
import net.midetia.android.view.vo.SettingsUserProfileVO

class AccountDAL : DAL<AccountModel, AccountDAO>(AccountDAO()) {

    fun provideSettingsUserVO(): SettingsGeneralVO {

        val vo = SettingsGeneralVO()
        // getAccount can yield null, in which case the let block is skipped and the VO is returned
        // untouched.
        val model = mDAO.getAccount()

        model?.let {

            vo.avatar = it.avatar_url ?: "http://"
            vo.name = it.name ?: ""
            vo.email = it.email ?: ""

        }

        return vo
    }

    fun provideSettingsUserProfileVO(): SettingsUserProfileVO {

        val vo = SettingsUserProfileVO()
        val model = mDAO.getAccount()

        model?.let {

            vo.name = it.name ?: ""
            vo.email = it.email ?: ""
            vo.phone = it.phone ?: ""
            // Country falls back to "none" rather than an empty string, unlike the other fields
            // here.
            vo.country = it.country ?: "none"
            // Assigns a new ObservableField instance instead of setting the VO's existing one, so
            // anything observing the previous instance does not receive this value.
            vo.avatar = ObservableField(it.avatar_url ?: "http://")

        }

        return vo
    }

    fun provideForgetPasswordVO(): ForgetPasswordVO {

        val vo = ForgetPasswordVO()
        val model = mDAO.getAccount()

        model?.let {

            vo.email = it.email ?: ""

        }

        return vo
    }

    fun provideEnterpriseProfileVO(): SettingsEnterpriseProfileVO {

        val vo = SettingsEnterpriseProfileVO()
        val model = mDAO.getAccount()

        model?.let {

            vo.name = it.company_name ?: ""
            vo.size = it.company_size ?: ""

        }

        return vo
    }

    fun provideMobileNotification(context: Context?): SettingsNotificationMobileVO {

        val accountModel = mDAO.getAccount()
        val vo = SettingsNotificationMobileVO()

        // Preferences and the ringtone are read only when an account exists, so with no account
        // every observable keeps its initial value.
        accountModel?.let {

            // The stored default and the Elvis fallback are both true, so notifications and
            // vibration count as on unless false was saved.
            vo.notificationActivate.set(PreferenceManager.getInstance().getBoolean("preference.notification.activate", true) ?: true)
            vo.vibrateActivate.set(PreferenceManager.getInstance().getBoolean("preference.vibrate.activate", true) ?: true)

            val ringtoneUri = PreferenceManager.getInstance().getString("preference.ringtone.uri", "")
            // An empty stored URI, and a URI that RingtoneManager cannot resolve, both show the
            // ringtone_none text, which becomes an empty string when context is null.
            if (!TextUtils.isEmpty(ringtoneUri)) {
                val ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtoneUri))

                if (ringtone != null) {
                    vo.ringtoneName.set(ringtone.getTitle(context))
                } else {
                    vo.ringtoneName.set(context?.getString(R.string.ringtone_none) ?: "")
                }
            } else {
                vo.ringtoneName.set(context?.getString(R.string.ringtone_none) ?: "")
            }

            vo.defaultFrequencyKey.set(it.default_push_notification_frequency ?: "")
        }

        return vo
    }

    fun provideEmailNotification(): SettingsNotificationEmailVO {

        val accountModel = mDAO.getAccount()
        val vo = SettingsNotificationEmailVO()

        accountModel?.let {

            vo.defaultFrequencyKey.set(it.default_email_notification_frequency ?: "")
            vo.groupedNotifAvtive.set(it.isGrouped_email_notification())

        }

        return vo
    }


}
