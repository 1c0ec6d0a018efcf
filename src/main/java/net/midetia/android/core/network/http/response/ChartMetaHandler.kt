/*
 * Replaces the stored chart data points with those in the response, handling the single and the
 * multiple lists separately.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.ChartMetaDAO
import net.midetia.android.core.db.models.ChartMetaModel

class ChartMetaHandler : ResponseHandler<ChartMetaModel, ChartMetaModel>() {

    override fun execute(model: ChartMetaModel?): ChartMetaModel {
        // A null model leaves the table untouched.
        if (model == null) return ChartMetaModel()

        val chartDAO = ChartMetaDAO()
        chartDAO.deleteTableEntries()

        // A point is inserted only when no stored point has its code for the same flag: false
        // here, and true for the multiple list below.
        model.data_points?.forEach { chartDataPoint ->
            if (chartDAO.getDataPointByCode(chartDataPoint.code.orEmpty(), false) == null) {
                chartDAO.insert(chartDataPoint)
            }
        }

        model.data_points_multiple?.forEach { chartDataPoint ->
            if (chartDAO.getDataPointByCode(chartDataPoint.code.orEmpty(), true) == null) {
                chartDAO.insert(chartDataPoint)
            }
        }

        return model
    }

}
