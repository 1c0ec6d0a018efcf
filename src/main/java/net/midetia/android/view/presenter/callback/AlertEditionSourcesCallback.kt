/*
 * Declares one operation that receives the source entries to display as a list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertSourceVO

interface AlertEditionSourcesCallback {

    fun initializeSourcesList(vos: List<AlertSourceVO>)

}
