/*
 * Updates the toolbar from a state object, toggles its actions, and sets the source bar's bottom
 * margin.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.MentionDetailsStateVO

interface MentionDetailsCallback {

    fun updateToolbarMentionDetails(vo: MentionDetailsStateVO)

    fun setMarginBottomForSourceBar(margin: Int)

    fun hideToolbarActions()

    fun displayToolbarActions()
}
