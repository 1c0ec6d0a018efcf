/*
 * Removes the stored respond social account whose id arrives as the response value; a null id is
 * passed on as an empty string.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.RespondSocialAccountsDAO

  class DeleteRespondSocialAccountHandler : ResponseHandler<String?, Unit>() {
    override fun execute(model: String?) {
      val dao =
          RespondSocialAccountsDAO()
      dao.deleteRespondSocialAccountById(model.orEmpty())
    }
  }
