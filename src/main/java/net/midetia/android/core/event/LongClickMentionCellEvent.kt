/*
 * Event that copies one list position from its constructor into a read-only property.
 */
package net.midetia.android.core.event

class LongClickMentionCellEvent(position: Int) {
    val position = position
}
