/*
 * Turns stored social-account models read through mDAO, plus GraphQL account fragments passed in
 * by callers, into view objects for the settings list, the respond list, the comment writer and
 * its picker, the action picker and the publish list. Methods that take a callback build their
 * list inside launch and deliver it once through toUIThread. The other methods query the DAO and
 * return the list directly to their caller. The same type strings, such as "TwitterAccount", serve
 * as DAO query keys, item tags and grouping keys.
 */
package net.midetia.android.core.db.dao

import android.content.Context
import android.text.TextUtils
import fragment.MentionSocialAccount
import net.midetia.android.R
import net.midetia.android.core.db.dal.DAL
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.AbsPublishSocialAccountVO
import net.midetia.android.view.vo.PublishSocialAccountTypeVO
import net.midetia.android.view.vo.PublishSocialAccountVO
import net.midetia.android.view.vo.RespondSocialAccountVO
import net.midetia.android.view.vo.SettingsSocialAccountVO
import net.midetia.android.view.vo.SocialAccountPickerVO
import net.midetia.android.view.vo.WriteCommentSocialAccountVO

/**
 * Passes its DAO to DAL's constructor; every method below reaches it as mDAO.
 */
class MentionSocialAccountDAL : DAL<MentionSocialAccountModel, MentionSocialAccountDAO>(MentionSocialAccountDAO()) {

    // Item types: 1 = category header, 2 = account row, 3..6 = "add account" row of each network
    fun provideSocialAccountsForSettingsList(context: Context?, call: (List<SettingsSocialAccountVO>) -> Unit) {
        // The four sections are always added in the order Twitter, Facebook, Instagram, LinkedIn,
        // each as a header, its account rows and an add row. With no stored accounts the list
        // still has 8 items; with two Twitter accounts and nothing else it has 10.
        launch {
            val notEmptyCopy: ArrayList<SettingsSocialAccountVO> = ArrayList()
            // Twitter Section
            val twitter: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType("TwitterAccount")
            // A null context does not fail: it leaves header and add-row labels as empty strings.
            notEmptyCopy.add(SettingsSocialAccountVO(1,
                    context?.getString(R.string.settings_social_accounts_category_twitter_account) ?: ""))
            twitter.mapTo(notEmptyCopy) {
                // Twitter rows show screenName, while the other three networks show name.
                SettingsSocialAccountVO(2,
                        it.screenName ?: "",
                        R.drawable.setting_social_account_twitter,
                        "TwitterAccount", it.id ?: "")}
            notEmptyCopy.add(SettingsSocialAccountVO(3,
                    context?.getString(R.string.settings_social_accounts_add_account) ?: "",
                    R.drawable.setting_social_account_add_icon))

            // Facebook Section
            val facebook: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType("FacebookPageAccount")
            notEmptyCopy.add(SettingsSocialAccountVO(1,
                    context?.getString(R.string.settings_social_accounts_category_facebook_account) ?: ""))
            facebook.mapTo(notEmptyCopy) {
                SettingsSocialAccountVO(2,
                        it.name ?: "",
                        R.drawable.setting_social_account_facebook,
                        "FacebookPageAccount", it.id ?: "")}
            notEmptyCopy.add(SettingsSocialAccountVO(4,
                    context?.getString(R.string.settings_social_accounts_add_account) ?: "",
                    R.drawable.setting_social_account_add_icon))

            // Instagram Section
            val instagram: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType("InstagramAccount")
            notEmptyCopy.add(SettingsSocialAccountVO(1,
                    context?.getString(R.string.settings_social_accounts_category_instagram_account) ?: ""))
            instagram.mapTo(notEmptyCopy) {
                SettingsSocialAccountVO(2,
                        it.name ?: "",
                        R.drawable.setting_social_account_instagram,
                        "InstagramAccount", it.id ?: "")}
            notEmptyCopy.add(SettingsSocialAccountVO(5,
                    context?.getString(R.string.settings_social_accounts_add_account) ?: "",
                    R.drawable.setting_social_account_add_icon))

            // LinkedIn Section
            val linkedIn: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType("LinkedinPageAccount")
            notEmptyCopy.add(SettingsSocialAccountVO(1,
                    context?.getString(R.string.settings_social_accounts_category_linkedin_account) ?: ""))
            linkedIn.mapTo(notEmptyCopy) {
                SettingsSocialAccountVO(2,
                        it.name ?: "",
                        R.drawable.setting_social_account_linkedin,
                        "LinkedinPageAccount", it.id ?: "")}
            notEmptyCopy.add(SettingsSocialAccountVO(6,
                    context?.getString(R.string.settings_social_accounts_add_account) ?: "",
                    R.drawable.setting_social_account_add_icon))

            // The callback receives the finished list only after all four queries have completed.
            toUIThread { call(notEmptyCopy) }
        }
    }

    /**
     * Uses only the fragments passed in and never queries the database.
     */
    fun provideSocialAccountNotConnectedToRespond(socialAccounts: List<MentionSocialAccount>, call: (List<RespondSocialAccountVO>) -> Unit) {
        launch {
            val socialAccountsList = ArrayList<RespondSocialAccountVO>()
            socialAccounts.mapTo(socialAccountsList) {
                // Only three typenames get a label; a LinkedIn or unknown typename ends up with an
                // empty socialAccountType.
                val type = if (it.__typename() == "TwitterAccount") {
                    "Twitter Account"
                } else if (it.__typename() == "FacebookPageAccount") {
                    "Facebook Account"
                } else if (it.__typename() == "InstagramAccount") {
                    "Instagram Account"
                } else {
                    ""
                }

                RespondSocialAccountVO(it.avatarUrl() ?: "http://", username = (it.name() ?: ""), socialAccountType = type, socialAccountId = it.id())
            }
            toUIThread { call(socialAccountsList) }
        }
    }

    /**
     * Reads synchronously by REST id. If nothing matches, the result is a freshly constructed
     * object with none of its fields set here.
     */
    fun provideWriteCommentSocialAccount(id: String): WriteCommentSocialAccountVO {
        val socialAccountModel: MentionSocialAccountModel? = mDAO.getSocialAccountByRestId(id)
        val writeCommentSocialAccountVO = WriteCommentSocialAccountVO()
        if (socialAccountModel != null) {
            writeCommentSocialAccountVO.id = socialAccountModel.id ?: ""
            writeCommentSocialAccountVO.name = socialAccountModel.name ?: ""
            writeCommentSocialAccountVO.avatar = socialAccountModel.avatar ?: "http://"
        }
        return writeCommentSocialAccountVO
    }

    fun provideWriteCommentSocialAccountForPicker(source: String,
                                                  idSocialAccountSelected: String): List<WriteCommentSocialAccountVO> {
        // Only the three lowercase names map to a stored type; any other source, including
        // "linkedin", queries with an empty type string.
        val sourceType: String = when (source) {
            "twitter" -> {
                "TwitterAccount"
            }
            "facebook" -> {
                "FacebookPageAccount"
            } "instagram" -> {
                "InstagramAccount"
            }
            else -> {
                ""
            }
        }
        val socialAccounts: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType(sourceType)
        val socialAccountCopy = ArrayList<WriteCommentSocialAccountVO>()

        socialAccounts.mapTo(socialAccountCopy) {
            val writeCommentSocialAccountVO = WriteCommentSocialAccountVO()
            writeCommentSocialAccountVO.id = it.id ?: ""
            writeCommentSocialAccountVO.name = it.name ?: ""
            writeCommentSocialAccountVO.avatar = it.avatar ?: "http://"
            // handle is filled from name, so it always matches the name field.
            writeCommentSocialAccountVO.handle = it.name?:""
            writeCommentSocialAccountVO
        }

        // Mark the selected account and move it to the top of the list
        for (i in socialAccountCopy.indices) {
            // Only the first account whose id matches is marked. If none matches, nothing is
            // marked and the order stays as the DAO returned it.
            if (socialAccountCopy[i].id == idSocialAccountSelected) {
                socialAccountCopy[i].selected.set(true)
                // This is a swap, not a shift: with [A, B, C] and C selected the result is [C, B,
                // A].
                if (i != 0) {
                    val temp = socialAccountCopy[0]
                    socialAccountCopy[0] = socialAccountCopy[i]
                    socialAccountCopy[i] = temp
                }
                break
            }
        }

        return socialAccountCopy
    }


    /**
     * Unlike the comment picker, source is not translated: callers must pass the stored type
     * string such as "TwitterAccount", because the when has only an else branch.
     */
    fun provideSocialAccountsForPickerAction(source: String): List<SocialAccountPickerVO> {
        val sourceType: String = when (source) {
            else -> {
                source
            }
        }
        val socialAccounts: List<MentionSocialAccountModel> = mDAO.getSocialAccountByType(sourceType)
        val socialAccountCopy = ArrayList<SocialAccountPickerVO>()

        socialAccounts.mapTo(socialAccountCopy) {
            val writeCommentSocialAccountVO = SocialAccountPickerVO()
            writeCommentSocialAccountVO.id = it.id ?: ""
            // Unlike the comment-picker objects, these also carry restId, with null stored as an
            // empty string.
            writeCommentSocialAccountVO.restId = it.restId?:""
            writeCommentSocialAccountVO.name = it.name ?: ""
            writeCommentSocialAccountVO.avatar = it.avatar ?: "http://"
            writeCommentSocialAccountVO.handle = it.name?:""
            writeCommentSocialAccountVO
        }

        return socialAccountCopy
    }

    /**
     * Reads every stored account in one query and groups them by typename. groupBy keeps keys in
     * the order of their first appearance, so section order follows the DAO's row order.
     */
    fun provideSocialAccountPublish(context: Context?, call: (List<AbsPublishSocialAccountVO>) -> Unit) {
        launch {
            val accounts: List<MentionSocialAccountModel> = mDAO.read()
            val accountsMap = accounts.groupBy { it.typename }

            val socialAccountsVO = ArrayList<AbsPublishSocialAccountVO>()
            for ((key, list) in accountsMap) {
                // Accounts typed "AbstractSocialAccount" are dropped along with their header. A
                // null or unrecognised typename still gets a header, but with an empty name.
                if (key != "AbstractSocialAccount") {
                    val accountVO: AbsPublishSocialAccountVO = when(key) {
                        "InstagramAccount" -> { PublishSocialAccountTypeVO(name = context?.getString(R.string.instagram_account) ?: "") }
                        "FacebookPageAccount" -> { PublishSocialAccountTypeVO(name = context?.getString(R.string.facebook_account) ?: "") }
                        "TwitterAccount" -> { PublishSocialAccountTypeVO(name = context?.getString(R.string.twitter_account) ?: "") }
                        "LinkedinPageAccount" -> { PublishSocialAccountTypeVO(name = context?.getString(R.string.linkedin_account) ?: "") }
                        else -> PublishSocialAccountTypeVO("")
                    }
                    // The header goes in before its accounts, so the flat list alternates one
                    // header with that type's rows.
                    socialAccountsVO.add(accountVO)

                    list.mapTo(socialAccountsVO) {
                        val vo = PublishSocialAccountVO()
                        vo.id = it.id ?: ""
                        // screenName wins when non-empty, otherwise name: screenName "" with name
                        // "Page" gives "Page", and both null give "".
                        vo.name = if (TextUtils.isEmpty(it.screenName?:"")){it.name?:""} else {it.screenName?:""}
                        // A null typename is stored as an empty type string.
                        vo.type = it.typename ?: ""
                        vo.avatar = it.avatar ?: "http://"
                        vo
                    }
                }
            }
            toUIThread { call(socialAccountsVO) }
        }
    }
}
