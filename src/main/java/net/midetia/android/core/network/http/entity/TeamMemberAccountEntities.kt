package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * The account created for a new team member before it joins the team.
 */
class TeamMemberAccountEntities(

    @Expose
    var name: String,

    @Expose
    var email: String,

    @Expose
    var password: String
)
