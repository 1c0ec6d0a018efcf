/*
 * Holds one read-only, non-null String mentionId.
 */
package net.midetia.android.core.event

class UpdateMentionSpamFromMentionDetailEvent(val mentionId: String)
