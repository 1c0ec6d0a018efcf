/*
 * Describes one chart segment: labels, a preformatted percent string, color and icon ints, and its
 * ChartSegmentType, which has no default, so callers must supply it.
 */
package net.midetia.android.view.vo

import net.midetia.android.ChartSegmentType

class DashboardSegmentDataVO(
    var key: String = "",
    var title: String = "",
    var subtitle: String = "",
    var percent: String = "",
    var color: Int = 0,
    var initial: String = "",
    var icon: Int = -1,
    var type: ChartSegmentType,
    var alertId: String = "",
    var index: Int = 0

)
