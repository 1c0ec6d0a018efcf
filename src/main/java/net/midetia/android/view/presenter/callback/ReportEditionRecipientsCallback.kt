/*
 * Receives team members twice: once to list as recipients and once to offer as completions.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.TeamMembersVO

interface ReportEditionRecipientsCallback {
    fun initializeRecipients(vos: List<TeamMembersVO>)

    fun initializeMembersCompletion(vos: List<TeamMembersVO>)
}
