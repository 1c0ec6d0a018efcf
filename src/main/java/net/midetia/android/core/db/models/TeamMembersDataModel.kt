/*
 * Gson envelope holding either a list of team members or a single one.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TeamMembersDataModel(
        @Expose
        var teammembers: List<TeamMemberDataModel>? = null,

        @Expose
        var teammember: TeamMemberDataModel? = null
)
