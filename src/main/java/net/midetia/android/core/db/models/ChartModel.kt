/*
 * Holds a built chart: a number dimension, segment options keyed by segment type, the selected
 * filter and data segment types, the data points, and dimensionality and competitive flags that
 * default to false.
 */
package net.midetia.android.core.db.models

import net.midetia.android.ChartSegmentType

class ChartModel(
    var numberDimension: NumberDimensionModel? = null,
    var segments: MutableMap<ChartSegmentType, MutableList<SegmentDimensionModel>>? = null,
    var segmentFilter: ChartSegmentType? = null,
    var segmentData: ChartSegmentType? = null,
    var datas: MutableList<ChartDataModel>? = null,
    var is1D: Boolean = false,
    var is2D: Boolean = false,
    var is3D: Boolean = false,
    var isCompetitive: Boolean = false
)
