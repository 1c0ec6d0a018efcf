/*
 * Fills the enterprise profile from its value object, a list of sizes and the index to preselect.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SettingsEnterpriseProfileVO

interface SettingsEnterpriseProfileCallback {
    fun initializeView(vo: SettingsEnterpriseProfileVO, sizes: List<String>, selectionIndex: Int)
}
