/*
 * Enumerates the dashboard analysis periods, each with an ISO 8601 duration code, an offset and a
 * label string resource.
 */
package net.midetia.android

enum class AnalysisPeriod(val periodType: String, val offset: Int, val periodName: Int) {
    TODAY("P1D", 0, R.string.dashboard_last_today),
    YESTERDAY("P1D", 1, R.string.dashboard_last_yesterday),
    LAST_7_DAYS("P7D", 0, R.string.dashboard_last_seven_days),
    LAST_WEEK("P1W", 1, R.string.dashboard_last_week),
    LAST_30_DAYS("P30D", 0, R.string.dashboard_last_thirty_days),
    LAST_MONTH("P1M", 1, R.string.dashboard_last_month),
    /**
     * CUSTOM has no duration code; its range comes from user-supplied dates.
     */
    CUSTOM("", -1, R.string.dashboard_custom)
}
