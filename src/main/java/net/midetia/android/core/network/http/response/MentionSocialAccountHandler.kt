/*
 * Converts fragment.MentionSocialAccount results into MentionSocialAccountModel objects, then
 * upserts each one by id. The returned list holds the freshly built models, not the stored rows
 * that merged ones were copied into.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class MentionSocialAccountHandler :
      ResponseHandler<MutableList<fragment.MentionSocialAccount>?, MutableList<MentionSocialAccountModel>>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: MutableList<fragment.MentionSocialAccount>?): MutableList<MentionSocialAccountModel> {
      val rtn: MutableList<MentionSocialAccountModel> = ArrayList<MentionSocialAccountModel>()
      // A null input yields an empty list and no writes.
      if (model != null) {
        for (soc: fragment.MentionSocialAccount in model) {
          val item: MentionSocialAccountModel = MentionSocialAccountModel().buildModel(soc)
          rtn.add(item)
        }
      }
      val dao =
          MentionSocialAccountDAO()
      for (instagramAccountModel: MentionSocialAccountModel in rtn) {
        val hasAccount: MentionSocialAccountModel? =
            dao.getSocialAccountById(instagramAccountModel.id.orEmpty())
        if (hasAccount == null) {
          dao.insert(instagramAccountModel)
        } else {
          // The built model's fields are copied onto the stored row, which is what gets saved; the
          // built model is what gets returned.
          databaseModelUpdater(hasAccount, instagramAccountModel)
          dao.update(hasAccount)
        }
      }
      return rtn
    }
  }
