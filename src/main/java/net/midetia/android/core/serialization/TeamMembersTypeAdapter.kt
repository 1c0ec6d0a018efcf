/*
 * Parses a team-members response and copies each member's kind and permission flags onto its
 * account, for both the teammembers list and the single teammember field.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class TeamMembersTypeAdapter : JsonDeserializer<TeamMembersDataModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TeamMembersDataModel {
        val teamMembersModel = json.toString().fromJson<TeamMembersDataModel>()
        // A member without permissions, or with a flag left null, gets false; a member without an
        // account is skipped by the safe calls.
        teamMembersModel.teammembers?.forEach { r ->
            r.account?.kind = r.kind
            r.account?.perm_delete = r.permissions?.delete ?: false
            r.account?.perm_edit = r.permissions?.edit ?: false
            r.account?.perm_edit_kind = r.permissions?.edit_kind ?: false
        }
        // The single teammember gets the same copying; both fields may be present, and each is
        // handled independently.
        teamMembersModel.teammember?.account?.kind = teamMembersModel.teammember?.kind
        teamMembersModel.teammember?.account?.perm_delete =
            teamMembersModel.teammember?.permissions?.delete ?: false
        teamMembersModel.teammember?.account?.perm_edit =
            teamMembersModel.teammember?.permissions?.edit ?: false
        teamMembersModel.teammember?.account?.perm_edit_kind =
            teamMembersModel.teammember?.permissions?.edit_kind ?: false
        return teamMembersModel
    }
}
