/*
 * Ties the DAL base to team member models, giving each DAL instance its own new
 * MentionTeamMemberDAO.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.dal.DAL
import net.midetia.android.core.db.models.MentionTeamMemberModel

class MentionTeamMemberDAL : DAL<MentionTeamMemberModel, MentionTeamMemberDAO>(MentionTeamMemberDAO())
