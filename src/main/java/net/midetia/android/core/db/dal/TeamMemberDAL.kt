/*
 * Maps stored team members, alerts and social accounts into view objects for team-management
 * lists, and answers permission questions for the signed-in account. Each permission check looks
 * up the member whose id is stored under "preference.account.id" and returns false when no member
 * is found or the flag is null. Alerts and social accounts each come in two forms. One marks
 * entries already shared with a given member. The other starts every toggle off for a member being
 * added.
 */
package net.midetia.android.core.db.dal

import androidx.databinding.ObservableBoolean
import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.dao.TeamMemberDAO
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.vo.AlertSharedTeamMemberVO
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO
import net.midetia.android.view.vo.TeamMembersVO

class TeamMemberDAL : DAL<TeamMemberAccountModel, TeamMemberDAO>(TeamMemberDAO()) {

	/**
	 * The full member list, read through MDAO, keeps id and kind so rows can be told apart and
	 * show a role. The recipient list further down leaves both out.
	 */
	fun provideTeamMembersVO(): List<TeamMembersVO> =
		MDAO
			.read()
			.map { model ->
				TeamMembersVO(
					id = model.id,
					roleKey = model.kind ?: "",
					avatar = model.avatar_url ?: "http://",
					name = model.name ?: "",
					email = model.email ?: ""
				)
			}

	fun provideYourAlertsShareWithTeamMemberId(id: String): List<AlertSharedTeamMemberVO> =
		AlertDAO()
			.read()
			.map { model ->
				AlertSharedTeamMemberVO(
					id = model.id ?: "",
					name = model.name ?: "",
					color = model.color ?: "#FFFFFF",
					enable = ObservableBoolean(model.shares?.find { it.id == id } != null)
				)
			}

	fun provideYourAlertsToShareToANewMember(): List<AlertSharedTeamMemberVO> =
		AlertDAO()
			.read()
			.map { model ->
				AlertSharedTeamMemberVO(
					id = model.id ?: "",
					name = model.name ?: "",
					color = model.color ?: "#FFFFFF",
					enable = ObservableBoolean(false)
				)
			}

	fun provideYourSocialAccountsShareWithTeamMemberId(id: String): List<SocialAccountSharedTeamMemberVO> =
		MentionSocialAccountDAO()
			.getSocialAccountsGroupedBySocialAccountType()
			.map { model ->
				SocialAccountSharedTeamMemberVO(
					id = model.id ?: "",
					name = model.name ?: "",
					icon = when (model.typename) {
						"InstagramAccount" -> R.drawable.ic_team_management_instagram
						"FacebookPageAccount" -> R.drawable.ic_team_management_facebook
						"TwitterAccount" -> R.drawable.ic_team_management_twitter
						"LinkedinPageAccount" -> R.drawable.ic_team_management_linkedin
						else -> R.drawable.ic_default_mention
					},
					enable = ObservableBoolean(
						model.shares?.find {
							// Unlike alerts, which match the share's own id, this match is on the
							// nested account's restId.
							it.account?.restId == id
						} != null
					)
				)
			}

	fun provideYourSocialAccountsToShareToANewMember() : List<SocialAccountSharedTeamMemberVO> =
		MentionSocialAccountDAO()
			.getSocialAccountsGroupedBySocialAccountType()
			.map { model ->
				SocialAccountSharedTeamMemberVO(
					id = model.id ?: "",
					name = model.name ?: "",
					icon = when (model.typename) {
						"InstagramAccount" -> R.drawable.ic_team_management_instagram
						"FacebookPageAccount" -> R.drawable.ic_team_management_facebook
						"TwitterAccount" -> R.drawable.ic_team_management_twitter
						"LinkedinPageAccount" -> R.drawable.ic_team_management_linkedin
						else -> R.drawable.ic_default_mention
					},
					enable = ObservableBoolean(false)
				)
			}

	fun canDeleteTeamMember(): Boolean {
		// A missing preference becomes an empty id, so the lookup simply finds no member and the
		// check returns false.
		val teamMemberId: String = PreferenceManager.getInstance().getString("preference.account.id", "") ?: ""
		val teamMember: TeamMemberAccountModel? = MDAO.getTeamMemberById(teamMemberId)
		// Both a missing member and a null perm_delete yield false, so permission is denied by
		// default.
		return teamMember?.perm_delete ?: false
	}

	fun canEditKindTeamMember(): Boolean {
		val teamMemberId: String = PreferenceManager.getInstance().getString("preference.account.id", "") ?: ""
		val teamMember: TeamMemberAccountModel? = MDAO.getTeamMemberById(teamMemberId)
		return teamMember?.perm_edit_kind ?: false
	}

	fun canEditTeamMember(): Boolean {
		val teamMemberId: String = PreferenceManager.getInstance().getString("preference.account.id", "") ?: ""
		val teamMember: TeamMemberAccountModel? = MDAO.getTeamMemberById(teamMemberId)
		return teamMember?.perm_edit ?: false
	}

	/**
	 * Recipient entries leave id and roleKey at their defaults.
	 */
	fun provideTeamMemberRecipientVO(): List<TeamMembersVO> =
		MDAO
			.read()
			.map { model ->
				TeamMembersVO(
					avatar = model.avatar_url ?: "http://",
					name = model.name ?: "",
					email = model.email ?: ""
				)
			}

}
