/*
 * Marker annotation with source retention, so it is dropped after compilation, placed beside ISO
 * 8601 period strings for daily, monthly and weekly report schedules.
 */
package net.midetia.android.core.enums

@Retention(AnnotationRetention.SOURCE)
annotation class ReportScheduleFrequencies

const val REPORT_SCHEDULE_FREQ_DAILY = "P1D"
const val REPORT_SCHEDULE_FREQ_MONTHLY = "P1M"
const val REPORT_SCHEDULE_FREQ_WEEKLY = "P1W"
