/*
 * Declares one call that receives the settings entries to list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SettingsVO

interface SettingsCallback {
    fun initializeSettingsList(vos: List<SettingsVO>)
}
