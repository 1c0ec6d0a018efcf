/*
 * Inserts reports not stored yet and updates stored ones with the incoming values.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.ReportDAO
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Upserts each report by id; the returned list holds the stored rows.
 */
class ReportsHandler : ResponseHandler<List<ReportModel>, List<ReportModel>>() {

    override fun execute(model: List<ReportModel>?): List<ReportModel> {
        val reportDAO = ReportDAO()

        // A null list returns an empty one; a report with a null id is looked up under the empty
        // id.
        return model?.map { report ->
            val reportDb = reportDAO.getReportById(report.id.orEmpty())

            when (reportDb) {
                null -> reportDAO.insert(report)
                else -> {
                    // Incoming values are copied onto the stored row before it is written.
                    databaseModelUpdater(reportDb, report)
                    reportDAO.update(reportDb)
                }
            }
        } ?: arrayListOf()
    }

}
