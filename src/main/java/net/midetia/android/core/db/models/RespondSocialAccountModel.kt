/*
 * Stores a social account row as a DBFlow BaseModel and fills it from a RespondSocialAccount
 * fragment. convertModel overwrites the receiver's fields with values read through the fragment's
 * mentionSocialAccount, replaces missing text with fixed defaults and returns the same instance.
 * The conversations list is not a column of the row. It is queried from RespondConversationModel
 * by respondSocialAccountId.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import fragment.RespondSocialAccount
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares

data class RespondSocialAccountModel(
        var respondSocialAccountId: String? = null,
        var socialAccountId: String? = null,
        var openedConversationsCount: Long = 0,
        var name: String? = null,
        var avatarUrl: String? = null,
        var type: String? = null,

        var id_on_social_network: String? = null,
        var restId: String? = null,
        var shares: ListRespondSocialAccountShares? = null
) : BaseModel() {
    /**
     * The query matches on respondSocialAccountId, so that field must be set, as convertModel
     * does, before the list is read.
     */
    var conversations: List<RespondConversationModel>? by oneToMany {
        SQLite.select() from RespondConversationModel::class where RespondConversationModel_Table.respondSocialAccountId.eq(respondSocialAccountId)
    }

    fun convertModel(
            respondSocialAccountId: String?,
            openedConversationsCount: Long?,
            shares: ListRespondSocialAccountShares?,
            socialAccount: RespondSocialAccount.SocialAccount?
    ): RespondSocialAccountModel {
        this.respondSocialAccountId = respondSocialAccountId
        // A null count becomes 0 because the field is a non-null Long.
        this.openedConversationsCount = openedConversationsCount ?: 0
        // Unlike name and restId below, a missing id stays null.
        this.socialAccountId = socialAccount?.fragments()?.mentionSocialAccount()?.id()
        this.name = socialAccount?.fragments()?.mentionSocialAccount()?.name() ?: ""
        this.avatarUrl = socialAccount?.fragments()?.mentionSocialAccount()?.avatarUrl() ?: "http://"
        this.restId = socialAccount?.fragments()?.mentionSocialAccount()?.restID() ?: ""
        // The id is only overwritten when one is present; a Facebook id wins over a Twitter id.
        if (socialAccount?.fragments()?.mentionSocialAccount()?.fragments()?.respondTwitterSocialAccount()?.idOnTwitter() != null) {
            this.id_on_social_network = socialAccount.fragments().mentionSocialAccount().fragments().respondTwitterSocialAccount()?.idOnTwitter()
        }
        if (socialAccount?.fragments()?.mentionSocialAccount()?.fragments()?.respondFacebookSocialAccount()?.idOnFacebook() != null) {
            this.id_on_social_network = socialAccount.fragments().mentionSocialAccount().fragments().respondFacebookSocialAccount()?.idOnFacebook()
        }

        // type takes the fragment's __typename, or an empty string when socialAccount is null.
        this.type = socialAccount?.__typename() ?: ""
        // shares is stored exactly as passed in, including null.
        this.shares = shares
        return this
    }


}
