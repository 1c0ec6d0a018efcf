/*
 * Upserts the one DataModel the DAO reads without a key: the first response is inserted, and later
 * ones are merged onto the stored row, which is then returned.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.DataModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class DataHandler : ResponseHandler<DataModel?, DataModel>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: DataModel?): DataModel {
      var rtn = model
      if (rtn != null) {
        val dao =
            DataDAO()
        val hasData = dao.readData()
        if (hasData == null) {
          dao.insert(rtn)
        } else {
          databaseModelUpdater(hasData, rtn)
          dao.update(hasData)
          rtn = hasData
        }
      }
      // A null input touches no table and yields a blank DataModel.
      return if (rtn != null) rtn else DataModel()
    }
  }
