/*
 * Event with no payload, whose type alone identifies the select-all click.
 */
package net.midetia.android.core.event

class ClickSelectAllEvent
