/*
 * The menu drawer receives the social account list through this callback.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.RespondSocialAccountVO

interface RespondMenuDrawerCallback {

    fun initializeSocialAccountList(datas: List<RespondSocialAccountVO>)

}
