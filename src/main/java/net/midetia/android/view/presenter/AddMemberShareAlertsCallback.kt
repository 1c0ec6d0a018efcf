/*
 * Lets a view receive the alerts it should offer for sharing.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.AlertSharedTeamMemberVO

interface AddMemberShareAlertsCallback {
    fun initializeAlertsToShared(sharedAlertsVO: List<AlertSharedTeamMemberVO>)
}
