/*
 * Completion callback for the team members fetch; it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object MentionTeamMembersCompleteAction : Action {

    override fun run() {
    }
}
