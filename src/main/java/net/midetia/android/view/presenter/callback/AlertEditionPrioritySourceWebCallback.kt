/*
 * Receives the web source value object and description text, and toggles whether an add action is
 * enabled.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

interface AlertEditionPrioritySourceWebCallback {

    fun initializeWebSource(vo: AlertEditionPrioritySourceWebVO)

    fun enableAddAction(enable: Boolean)

    fun initializeDescription(desc: String)

}
