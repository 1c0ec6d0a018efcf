/*
 * Adds to the generic DAO base a lookup of one report by its id column.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.ReportModel_Table

class ReportDAO : DAO<ReportModel>(ReportModel::class) {

    /**
     * Returns null when no report has this id; otherwise returns the single row from querySingle.
     */
    fun getReportById(idReport: String): ReportModel? {
        return SQLite.select()
                .from(ReportModel::class)
                .where(ReportModel_Table.id.eq(idReport))
                .querySingle()
    }
}
