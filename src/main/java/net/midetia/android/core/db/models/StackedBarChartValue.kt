/*
 * Holds one stacked bar for an alert: a key and its read-only values.
 */
package net.midetia.android.core.db.models

class StackedBarChartValue(val alertId: String, val key: String, val values: List<Float>)
