/*
 * Completion action for the team members request; its body is empty.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

internal object ChainHttpRequestGetTeamMembers4 : Action {
    override fun run() {
    }
}
