/*
 * Copies a social account from a generated MentionSocialAccount fragment into a mutable DBFlow
 * model. buildModel fills the fields in place. It picks the network id from whichever network
 * fragment is present. It also builds one share model for each share edge. The is-prefixed getters
 * simply return the matching Boolean fields.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.structure.BaseModel

import fragment.MentionSocialAccount

import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares

data class MentionSocialAccountModel(
        var id: String? = null,
        var typename: String? = null,
        var restId: String? = null,
        var name: String? = null,
        var avatar: String? = null,
        var respondId: String? = null,
        var permissionRevewToken: Boolean = false,
        var permissionShare: Boolean = false,
        var permissionDelete: Boolean = false,
        var tokenValid: Boolean = true,
        var idOnSocialNetwork: String? = null,
        var screenName: String? = null,
        var shares: ListMentionSocialAccountShares? = null
) : BaseModel() {

    fun isPermissionRevewToken(): Boolean = permissionRevewToken

    fun isPermissionShare(): Boolean = permissionShare

    fun isPermissionDelete(): Boolean = permissionDelete

    fun isTokenValid(): Boolean = tokenValid

    /**
     * Overwrites this instance's fields and returns the same instance, so a call can be chained as
     * MentionSocialAccountModel().buildModel(data); any field not assigned here keeps its earlier
     * value.
     */
    fun buildModel(data: MentionSocialAccount): MentionSocialAccountModel {
        id = data.id()
        typename = data.__typename()
        restId = data.restID()
        name = data.name()
        avatar = data.avatarUrl()
        // Left null when the account has no respond object.
        respondId = data.respond()?.id()
        permissionRevewToken = data.permissions().renewToken()
        permissionShare = data.permissions().share()
        permissionDelete = data.permissions().delete()
        // Stored inverted, so a false isTokenInvalid() gives tokenValid true.
        tokenValid = !data.isTokenInvalid()
        // Only the first non-null fragment is used, checked in the order Facebook, Twitter,
        // LinkedIn. If none is present, idOnSocialNetwork is left unchanged, and screenName is set
        // only for Twitter.
        if (data.fragments().respondFacebookSocialAccount() != null) {
            idOnSocialNetwork = data.fragments().respondFacebookSocialAccount()?.idOnFacebook()
        } else if (data.fragments().respondTwitterSocialAccount() != null) {
            idOnSocialNetwork = data.fragments().respondTwitterSocialAccount()?.idOnTwitter()
            screenName = data.fragments().respondTwitterSocialAccount()?.screenName()
        } else if (data.fragments().linkedInPageSocialAccount() != null) {
            idOnSocialNetwork = data.fragments().linkedInPageSocialAccount()?.idOnLinkedin()
        }
        // Always replaced with a new list, which is empty when shares() or edges() is null; every
        // edge adds one entry, even when its node or fragment is null.
        shares = ListMentionSocialAccountShares().apply {
            data.shares()?.edges()?.forEach {
                add(MentionSocialAccountShareModel().buildModel(it.node()?.fragments()?.socialAccountShare()))
            }
        }
        return this
    }
}
