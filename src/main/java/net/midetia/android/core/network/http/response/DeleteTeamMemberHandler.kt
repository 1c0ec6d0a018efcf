/*
 * Deletes the stored team member with the given account id, turning a null id into an empty
 * string.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.TeamMemberDAO

  class DeleteTeamMemberHandler : ResponseHandler<String?, Unit>() {
    override fun execute(memberAccountId: String?) {
      TeamMemberDAO().deleteTeamMemberById(memberAccountId.orEmpty())
    }
  }
