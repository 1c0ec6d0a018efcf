/*
 * Holds one share's id and its linked account, filled in place from a possibly null
 * SocialAccountShare fragment.
 */
package net.midetia.android.core.db.models

import fragment.SocialAccountShare

data class MentionSocialAccountShareModel(
    var id: String? = null,
    var account: MentionAccountModel? = null
) {
    fun buildModel(shares: SocialAccountShare?): MentionSocialAccountShareModel {
        // A null input leaves id null.
        id = shares?.id()
        account = MentionAccountModel().convertModel(shares?.account()?.fragments()?.mentionAccount())
        return this
    }
}
