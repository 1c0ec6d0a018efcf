package net.midetia.android.core.network.http.response

import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.models.AlertSegmentDimensionModel
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.NumberDimensionModel
import net.midetia.android.core.db.models.TagSegmentDimensionModel
import net.midetia.android.core.db.models.TagsStatsDataModel
import net.midetia.android.core.db.models.TagsStatsModel
import net.midetia.android.core.manager.stats.StatsStorage

/**
 * Builds the top tags chart and stores it under chart key "3", the one
 * DashboardListeningTemplateHandler leaves out.
 */
class DashboardListeningTemplateTagsHandler: ResponseHandler<TagsStatsDataModel, TagsStatsDataModel>() {

    /** ---------------------------------------------------------------------------------------------
    @method : execute
    -----------------------------------------------------------------------------------------------
    Execute
     */
    override fun execute(model: TagsStatsDataModel?): TagsStatsDataModel {
        // Open DB
        val dao = AlertDAO()
        // As in the other handler, every alert writes key "3", so only the last alert iterated
        // stays in storage.
        for ((alertId, alertValue) in model?.tags ?: mapOf()) {
            // 3 : Top tags
            val tags = this@DashboardListeningTemplateTagsHandler.formatDataVolumeOvertime(dao, alertId, alertValue)
            tags.is2D = true
            StatsStorage.getInstance().mChartsDatas["3"] = tags
        }
        // Return
        return model ?: TagsStatsDataModel()
    }

    /** -----------------------------------------------------------------------------------------------
     @method : formatDataVolumeOvertime
     -----------------------------------------------------------------------------------------------
     Construct a chart model to showing top tags chart.
     @Params :
     - alertId : Alert id of the data
     - alertValue : Alert model with data
     @Return :
     - Chart model constructed.
     */
    private fun formatDataVolumeOvertime(alertDAO : AlertDAO, alertId : String, alertValue : TagsStatsModel) : ChartModel {
        // Create chart data model
        val chartModel = ChartModel()
        // Create the segments map
        chartModel.segments = LinkedHashMap()
        // Create the data array
        chartModel.datas = ArrayList()
        // Create segment alert
        if (chartModel.segments?.get(ChartSegmentType.ALERT) == null) {
            chartModel.segments?.put(ChartSegmentType.ALERT, ArrayList())
        }
        // Collect alert information
        val alert = alertDAO.getAlertById(alertId)
        // Fill the segment and the data model
        chartModel.segments?.get(ChartSegmentType.ALERT)?.add(AlertSegmentDimensionModel(alert?.id ?: "", alert?.name ?: "", alertDAO.getAlertColorByAlertId(alert?.id ?: "")))
        // Create segment tags
        if (chartModel.segments?.get(ChartSegmentType.TAG) == null) {
            chartModel.segments?.put(ChartSegmentType.TAG, ArrayList())
        }
        // Only keep the top 10
        alertValue.tags = alertValue.tags?.let { it.subList(0, minOf(it.size, 10)) }
        // Collect all data
        val volumeOvertime = alertValue.tags
        // The tag list was cut to its first 10 entries on the input model itself, so the model
        // returned by execute carries the shortened list too. mediaVolume sums only those kept
        // tags.
        var mediaVolume: Long = 0
        for (tagValue in volumeOvertime ?: listOf()) {
            mediaVolume += tagValue.size
        }
        // Fill the segment and the data model
        for (keySetLocation in volumeOvertime ?: listOf()) {
            // Fill model
            chartModel.segments?.get(ChartSegmentType.TAG)?.add(TagSegmentDimensionModel(keySetLocation.text, null, keySetLocation.text))
            // The percent is taken against the sum of the kept tags: sizes 50, 30 and 20 give 50,
            // 30 and 20.
            chartModel.datas?.add(ChartDataModel(
                keySetLocation.size.toFloat(),
                mutableMapOf(Pair(ChartSegmentType.ALERT, alert?.id ?: ""), Pair(ChartSegmentType.TAG, keySetLocation.text ?: "")),
                this@DashboardListeningTemplateTagsHandler.calculatePercent(mediaVolume.toInt(), keySetLocation.size.toInt())
            ))
        }
        // Fill number dimension
        chartModel.numberDimension = NumberDimensionModel()
        // The total is the same top-10 sum, not the size of all tags received.
        chartModel.numberDimension?.total = mediaVolume
        chartModel.numberDimension?.min = 0L
        chartModel.numberDimension?.max = 0L
        // Specify the dimension of the segment data
        chartModel.segmentData = ChartSegmentType.TAG
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : calculatePercent
     -----------------------------------------------------------------------------------------------
     Calculate the percent for the domain of the total.
     @Params :
     - total : total.
     - value : value of the current.
     */
    private fun calculatePercent(total : Int, value : Int) : Int {
        // Same rule as the other handler: a zero total or value gives 0, and the division
        // truncates.
        if (total == 0 || value == 0) return 0
        return (value * 100) / total
    }
}
