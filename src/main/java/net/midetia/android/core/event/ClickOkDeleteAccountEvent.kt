/*
 * Event with no payload, whose type alone identifies the click that confirms account deletion.
 */
package net.midetia.android.core.event

class ClickOkDeleteAccountEvent
