/*
 * Reads and removes scheduled post rows by id, and lists all of them in schedule order, through
 * DBFlow query builders on the generated PublishPostScheduledModel_Table columns.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.delete
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.db.models.PublishPostScheduledModel_Table

class PublishPostScheduledDAO
    : DAO<PublishPostScheduledModel>(PublishPostScheduledModel::class) {

    fun getPublishPostById(id: String): PublishPostScheduledModel? {
        return SQLite.select()
                .from(PublishPostScheduledModel::class)
                .where(PublishPostScheduledModel_Table.id.eq(id))
                .querySingle()
    }

    // Runs the delete at once. An id that matches no row deletes nothing.
    fun deletePostById(id: String) {
        delete(PublishPostScheduledModel::class)
                .where(PublishPostScheduledModel_Table.id.eq(id))
                .execute()
    }

    // Sorts ascending on scheduledAt, so the earliest scheduled post comes first. For example,
    // posts scheduled at 3, 1, 2 come back as 1, 2, 3.
    fun readSortByDate(): List<PublishPostScheduledModel> {
        return SQLite.select()
                .from(PublishPostScheduledModel::class)
                .orderBy(PublishPostScheduledModel_Table.scheduledAt.asc())
                .queryList()
    }
}
