/*
 * Looks up stored LinkedIn post rows by id through DBFlow's SQLite query builder, returning null
 * when no row matches.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.LinkedinPostModel
import net.midetia.android.core.db.models.LinkedinPostModel_Table

class LinkedinPostDAO: DAO<LinkedinPostModel>(LinkedinPostModel::class) {

  fun getLinkedinPostById(id: String): LinkedinPostModel? =
      SQLite.select().from(mClassModel).where(LinkedinPostModel_Table.id.eq(id)).querySingle()
}
