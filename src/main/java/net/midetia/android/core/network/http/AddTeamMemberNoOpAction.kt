/*
 * Completion action with an empty body, for chains that need no completion step.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object AddTeamMemberNoOpAction : Action {

    override fun run() {
        // no-op
    }

}
