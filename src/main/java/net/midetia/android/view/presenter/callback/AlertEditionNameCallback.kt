/*
 * Fills the name screen from one value object and toggles two navigation controls independently.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertEditionNameVO

interface AlertEditionNameCallback {

    fun initializeView(vo: AlertEditionNameVO)

    fun enableNextStep(enable: Boolean)

    fun enableAccessToAdvancedSettings(enable: Boolean)
}
