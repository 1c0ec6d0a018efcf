/*
 * Pairs a read-only Int position with a read-only, non-null String id.
 */
package net.midetia.android.core.event

class SwipeDeleteInstagramCommentEvent(val position: Int, val id: String)
