/*
 * Event naming, by module id, the dashboard chart to initialize.
 */
package net.midetia.android.core.event

class DashboardChartInitializeEvent(val moduleId: String)
