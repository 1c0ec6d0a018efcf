/*
 * Pairs a non-null mentionId with a read-only Boolean favorite flag.
 */
package net.midetia.android.core.event

class UpdateMentionFavoriteFromMentionDetailEvent(val mentionId: String, val favorite: Boolean)
