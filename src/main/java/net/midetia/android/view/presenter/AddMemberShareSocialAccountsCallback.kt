/*
 * Delivers the shareable social accounts from the presenter to the view.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO

interface AddMemberShareSocialAccountsCallback {

    fun initializeList(vos: List<SocialAccountSharedTeamMemberVO>)
}
