/*
 * RxJava mapping function that turns a TeamMembersDataModel into a TeamMemberAccountModel by
 * handing its teammember field to a new TeamMemberHandler.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.network.http.response.TeamMemberHandler

internal object TeamMemberObservable : Function<TeamMembersDataModel, TeamMemberAccountModel> {
    override fun apply(it: TeamMembersDataModel): TeamMemberAccountModel {
        // The handler's result is emitted downstream as is.
        return TeamMemberHandler().execute(it.teammember)
    }
}
