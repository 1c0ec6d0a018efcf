/*
 * Adds a newly shared entry to the stored social account it belongs to. The account id and share
 * data are read from the payload through null-safe calls, and the share is built into a
 * MentionSocialAccountShareModel and appended to the account's list. The updated account is
 * returned, or null when no stored account matches.
 */
package net.midetia.android.core.network.http.response

import fragment.SocialAccountShare
import fragment.SocialAccountSharedPayload
import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.db.models.MentionSocialAccountShareModel

  class MentionSocialAccountSharedHandler : ResponseHandler<SocialAccountSharedPayload?, MentionSocialAccountModel?>() {
    override fun execute(model: SocialAccountSharedPayload?): MentionSocialAccountModel? {
      val accountId: String? = model?.share()?.socialAccount()?.fragments()?.mentionSocialAccount()?.id()
      val shareObject: SocialAccountShare? = model?.share()?.fragments()?.socialAccountShare()
      val dao = MentionSocialAccountDAO()
      val shared = dao.getSocialAccountById(accountId.orEmpty())

      if (shared != null) {
        val item = MentionSocialAccountShareModel().buildModel(shareObject)
        // A missing list is created so the first share can be added.
        if (shared.shares == null) {
          shared.shares = ListMentionSocialAccountShares()
        }
        shared.shares?.add(item)
        dao.update(shared)
      }

      return shared
    }
  }
