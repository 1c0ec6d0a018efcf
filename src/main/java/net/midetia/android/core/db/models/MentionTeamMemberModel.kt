/*
 * DBFlow model that holds only a team member's id and rest id.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.structure.BaseModel

data class MentionTeamMemberModel(
    var id: String? = null,
    var restId: String? = null
) : BaseModel()
