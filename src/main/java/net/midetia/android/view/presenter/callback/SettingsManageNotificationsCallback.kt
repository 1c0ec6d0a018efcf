/*
 * Fills three notification sections from separate inputs: one mobile value object, one email value
 * object, and a list with an entry per alert.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SettingsNotificationAlertVO
import net.midetia.android.view.vo.SettingsNotificationEmailVO
import net.midetia.android.view.vo.SettingsNotificationMobileVO

interface SettingsManageNotificationsCallback {
    fun initializeMobileNotification(vo: SettingsNotificationMobileVO)

    fun initializeEmailNotification(vo: SettingsNotificationEmailVO)

    fun initializeAlertsNotification(vos: List<SettingsNotificationAlertVO>)
}
