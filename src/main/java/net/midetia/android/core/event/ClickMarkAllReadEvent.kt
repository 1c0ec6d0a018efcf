/*
 * Event with no payload, whose type alone identifies the mark-all-read click.
 */
package net.midetia.android.core.event

class ClickMarkAllReadEvent
