/*
 * Turns the respond social account rows read through the wrapped RespondSocialAccountsDAO into
 * view objects for lists. The first method builds its list synchronously and returns it. The other
 * two run inside launch and pass their result to a callback inside toUIThread, so callers get it
 * through the lambda. The assignment method joins the current account id from AccountDAO with the
 * shares stored on one account to build an ordered member picker.
 */
package net.midetia.android.core.db.dao

import androidx.databinding.ObservableBoolean
import net.midetia.android.R
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.db.dal.DAL
import net.midetia.android.core.db.models.RespondSocialAccountModel
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.RespondMemberAssignementVO
import net.midetia.android.view.vo.RespondSocialAccountVO

class RespondSocialAccountsDAL : DAL<RespondSocialAccountModel, RespondSocialAccountsDAO>(RespondSocialAccountsDAO()) {
    /**
     * Each row becomes a VO whose icon and color depend on the raw type string, and a fixed last
     * entry is then appended. The list therefore always holds one more entry than the rows read:
     * for example, two Twitter rows give three entries.
     */
    fun provideRespondSocialAccountsVOS(): List<RespondSocialAccountVO> {
        val socialAccounts = mDAO.read()
        var respondSocialAccounts: ArrayList<RespondSocialAccountVO> = ArrayList()
        socialAccounts.forEach {
            // Matching is on the exact type string. Any other value, null included, gets the
            // default mention icon, and the color below falls back to colorPrimary.
            val typeIcon: Int = when (it.type) {
                "TwitterAccount" -> R.drawable.ic_respond_social_account_twitter
                "FacebookPageAccount" -> R.drawable.ic_respond_social_account_facebook
                "InstagramAccount" -> R.drawable.ic_respond_social_account_instagram
                else -> R.drawable.ic_default_mention
            }
            val iconColor: Int = when (it.type) {
                "TwitterAccount" -> R.color.twitter
                "FacebookPageAccount" -> R.color.facebook
                "InstagramAccount" -> R.color.instagram
                else -> R.color.colorPrimary
            }
            val respondSocialAccountVO = RespondSocialAccountVO()
            respondSocialAccountVO.avatar = it.avatarUrl ?: "http://"
            respondSocialAccountVO.fullname = it.name ?: ""
            respondSocialAccountVO.username = it.name ?: ""
            respondSocialAccountVO.newMessageNumber = it.openedConversationsCount.toString()
            respondSocialAccountVO.colorMessageNumber = iconColor
            respondSocialAccountVO.iconType = typeIcon
            respondSocialAccountVO.respondSocialAccountId = it.respondSocialAccountId ?: ""
            respondSocialAccountVO.socialAccountId = it.socialAccountId ?: ""
            respondSocialAccountVO.idOnSocialNetwork = it.id_on_social_network ?: ""
            respondSocialAccountVO.socialAccountType = it.type ?: ""
            respondSocialAccounts.add(respondSocialAccountVO)
        }
        var lastMember = RespondSocialAccountVO()
        lastMember.avatar = "http://"
        lastMember.fullname = "Manage Accounts"
        lastMember.username = "Add or remove accounts"
        // cellType 2 sets this trailing entry apart from the account rows; no ids or type are set
        // on it.
        lastMember.cellType = 2
        respondSocialAccounts.add(lastMember)
        return respondSocialAccounts
    }

    /**
     * Unlike the method above, this adds no trailing entry and sets no icon or color. The raw type
     * goes into type and a readable label into socialAccountType.
     */
    fun provideRespondSocialAccounts(call: (List<RespondSocialAccountVO>) -> Unit) {
        launch {
            val socialAccounts = mDAO.read()
            var respondSocialAccounts: ArrayList<RespondSocialAccountVO> = ArrayList()
            socialAccounts.forEach {
                // For example, "TwitterAccount" becomes "Twitter Account"; unknown or null types
                // give an empty label.
                val socialAccountType = when (it.type) {
                    "TwitterAccount" -> "Twitter Account"
                    "FacebookPageAccount" -> "Facebook Account"
                    "InstagramAccount" -> "Instagram Account"
                    else -> ""
                }
                val respondSocialAccountVO = RespondSocialAccountVO()
                respondSocialAccountVO.avatar = it.avatarUrl ?: "http://"
                respondSocialAccountVO.fullname = it.name ?: ""
                respondSocialAccountVO.username = it.name ?: ""
                respondSocialAccountVO.newMessageNumber = it.openedConversationsCount.toString()
                respondSocialAccountVO.respondSocialAccountId = it.respondSocialAccountId ?: ""
                respondSocialAccountVO.socialAccountId = it.socialAccountId ?: ""
                respondSocialAccountVO.idOnSocialNetwork = it.id_on_social_network ?: ""
                respondSocialAccountVO.socialAccountType = socialAccountType
                respondSocialAccountVO.type = it.type ?: ""
                respondSocialAccounts.add(respondSocialAccountVO)
            }
            toUIThread {
                call(respondSocialAccounts)
            }
        }
    }

    /**
     * The order is fixed: the current account's own share if present, then Unassigned, then the
     * other shares in stored order.
     */
    fun provideRespondMembersAssignement(socialAccountId: String, memberIdAssigned: String, result: (List<RespondMemberAssignementVO>) -> Unit) {
        launch {
            var members: ArrayList<RespondMemberAssignementVO> = ArrayList()
            val accountId: String = AccountDAO().getAccountId()
            // The lookup uses the respondSocialAccountId column. If no row matches, shares is
            // empty and the result holds only the Unassigned entry.
            val respondSocialAcccount = mDAO.getRespondSocialAccountById(socialAccountId)
            val shares: ListRespondSocialAccountShares = respondSocialAcccount?.shares ?: ListRespondSocialAccountShares()
            //Assigned to me
            val sharedByMe = shares.firstOrNull { it.restId == accountId }
            if (sharedByMe != null) {
                members.add(RespondMemberAssignementVO(sharedByMe.id ?: "", sharedByMe.restId ?: "", "Assigned to me", sharedByMe.avatarUrl ?: "http://", false, ObservableBoolean(memberIdAssigned == accountId), false))
                // Removing it stops the loop below from listing the current account twice. This
                // changes the shares list taken from the model object.
                shares.remove(sharedByMe)
            }
            //Unassigned
            members.add(RespondMemberAssignementVO("", "", "Unassigned", "http://", true, ObservableBoolean(memberIdAssigned.isEmpty()), false))
            // Each remaining share is selected when its raw restId equals memberIdAssigned, so a
            // null restId never matches.
            shares.forEach { share ->
                members.add(RespondMemberAssignementVO(share.id ?: "", share.restId ?: "", share.name ?: "", share.avatarUrl ?: "http://", isSelected = ObservableBoolean(memberIdAssigned == share.restId)))
            }
            toUIThread {
                result(members)
            }
        }

    }

}
