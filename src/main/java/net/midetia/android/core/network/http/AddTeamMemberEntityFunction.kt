/*
 * Maps a fetched account into a team-member request body built from the kind and accesses given at
 * construction. The result is stored in a shared reference rather than returned, so a later stage
 * holding that reference can read it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.AccountDataModel
import net.midetia.android.core.network.http.entity.TeamMemberEntity

class AddTeamMemberEntityFunction(private val teamMemberEntity: Ref.ObjectRef<TeamMemberEntity>,
                                  private val kind: String,
                                  private val accesses: Map<String, String>?) : Function<AccountDataModel, Unit> {

    override fun apply(it: AccountDataModel) {
        teamMemberEntity.element = TeamMemberEntity(kind, accesses, it.account.id)
    }

}
