/*
 * Event with no payload, whose type alone identifies confirmation that a published post should be
 * deleted.
 */
package net.midetia.android.core.event

class ConfirmPublishPostDeleteEvent
