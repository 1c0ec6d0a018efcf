/*
 * Mutable account holder that convertModel fills from a MentionAccount, overwriting all four
 * fields and returning this so calls can chain.
 */
package net.midetia.android.core.db.models

import fragment.MentionAccount

data class MentionAccountModel(
        var id: String? = null,
        var restId: String? = null,
        var avatarUrl: String? = null,
        var name: String? = null
) {

    fun isEmpty():Boolean = id == null && restId == null && avatarUrl == null && name == null

    /**
     * A null argument sets every field to null, after which isEmpty returns true.
     */
    fun convertModel(respondAccount: MentionAccount?): MentionAccountModel {
        id = respondAccount?.id()
        avatarUrl = respondAccount?.avatarUrl()
        name = respondAccount?.name()
        restId = respondAccount?.restID()

        return this
    }
}
