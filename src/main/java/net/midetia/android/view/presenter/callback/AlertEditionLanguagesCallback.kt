/*
 * Declares one operation that receives the language entries to list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertLanguageVO

interface AlertEditionLanguagesCallback {

    fun initializeLanguagesList(vos: List<AlertLanguageVO>)

}
