/*
 * Adds a fromChart flag, false by default, to OnClickDashboardSegmentDataEvent; because that flag
 * comes first, callers that skip it must name the later arguments.
 */
package net.midetia.android.core.event

import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.models.SegmentDimensionModel

class OnValueSelectedChartEvent(val fromChart: Boolean = false, segmentDataType: ChartSegmentType, segment: SegmentDimensionModel?, index: Int) :
        OnClickDashboardSegmentDataEvent(segmentDataType, segment, index)
