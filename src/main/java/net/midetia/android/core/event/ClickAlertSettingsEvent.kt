/*
 * Event with no payload, whose type alone identifies a click on alert settings.
 */
package net.midetia.android.core.event

class ClickAlertSettingsEvent
