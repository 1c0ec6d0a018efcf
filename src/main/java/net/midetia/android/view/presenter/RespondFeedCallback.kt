/*
 * The feed screen implements this to fill the assignment spinner, set up its pager and supply its
 * toolbar.
 */
package net.midetia.android.view.presenter

import androidx.appcompat.widget.Toolbar

import net.midetia.android.view.vo.RespondMemberAssignementVO

interface RespondFeedCallback {

    fun initializeAssignementSpinner(datas:List<RespondMemberAssignementVO>)
    fun initializePagerAdapter()

    fun getToolbar(): Toolbar

}
