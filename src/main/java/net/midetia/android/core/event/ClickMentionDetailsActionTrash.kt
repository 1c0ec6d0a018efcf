/*
 * Event with no payload, whose type alone identifies the trash action in mention details.
 */
package net.midetia.android.core.event

class ClickMentionDetailsActionTrash
