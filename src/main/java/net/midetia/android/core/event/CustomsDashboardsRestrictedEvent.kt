/*
 * Event with no payload, whose type alone signals that custom dashboards are restricted.
 */
package net.midetia.android.core.event

class CustomsDashboardsRestrictedEvent
