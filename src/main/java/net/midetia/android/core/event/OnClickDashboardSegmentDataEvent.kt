/*
 * Open event holding a chart segment type, a nullable segment model and an index, open so
 * OnValueSelectedChartEvent can extend it.
 */
package net.midetia.android.core.event

import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.models.SegmentDimensionModel

open class OnClickDashboardSegmentDataEvent(val segmentDataType: ChartSegmentType, val segment: SegmentDimensionModel?, val index: Int)
