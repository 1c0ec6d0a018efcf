/*
 * Removes one share from a locally stored social account and writes the account back through its
 * DAO.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.MentionSocialAccountModel

/**
 * Takes (social account id, share id) and drops that share from the stored account. Returns null
 * when the account is not stored locally.
 */
class MentionSocialAccountUnsharedHandler : ResponseHandler<Pair<String, String>, MentionSocialAccountModel?>() {

    override fun execute(model: Pair<String, String>?): MentionSocialAccountModel? {
        val dao = MentionSocialAccountDAO()
        val unshared = dao.getSocialAccountById(model?.first.orEmpty())

        if (unshared != null) {
            // A null shares list removes nothing, yet the account is still written back.
            unshared.shares?.removeAll { it.id == model?.second }
            dao.update(unshared)
        }

        return unshared
    }

}
