/*
 * Deletes the stored social account with the given id if one exists, and returns that id, or an
 * empty string for null, whether or not a row was removed.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.MentionSocialAccountModel

  class MentionSocialAccountDeleteHandler : ResponseHandler<String?, String?>() {
    override fun execute(id: String?): String {
      val dao =
          MentionSocialAccountDAO()
      val mentionSocialAccountModel: MentionSocialAccountModel? =
          dao.getSocialAccountById(id.orEmpty())
      if (mentionSocialAccountModel != null) dao.delete(mentionSocialAccountModel)

      return id.orEmpty()
    }
  }
