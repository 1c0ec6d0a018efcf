/*
 * Upserts one Instagram post by id and returns the row that ends up stored: the incoming post when
 * it is new, otherwise the existing row with the incoming fields merged in.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.InstagramPostDAO
import net.midetia.android.core.db.models.InstagramPostModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class InstagramPostHandler : ResponseHandler<InstagramPostModel?, InstagramPostModel>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: InstagramPostModel?): InstagramPostModel {
      var rtn = InstagramPostModel()
      if (model == null) {
        // Null input returns a blank post without reading the database.
        return rtn
      }
      val dao =
          InstagramPostDAO()
      val hasPost: InstagramPostModel? = dao.getInstagramPostById(model.id!!)
      if (hasPost == null) {
        dao.insert(model)
        rtn = model
      } else {
        databaseModelUpdater(hasPost, model)
        dao.update(hasPost)
        rtn = hasPost
      }
      return rtn
    }
  }
