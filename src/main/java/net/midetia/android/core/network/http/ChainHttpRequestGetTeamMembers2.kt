/*
 * Success consumer for the team members request. It ignores the list itself and only invokes the
 * success callback.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.TeamMemberAccountModel

internal class ChainHttpRequestGetTeamMembers2(private val success: () -> Unit) : Consumer<List<TeamMemberAccountModel>> {
    override fun accept(it: List<TeamMemberAccountModel>) {
        success.invoke()
    }
}
