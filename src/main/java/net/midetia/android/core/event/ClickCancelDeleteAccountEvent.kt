/*
 * Event with no payload, whose type alone identifies a click that cancels account deletion.
 */
package net.midetia.android.core.event

class ClickCancelDeleteAccountEvent
