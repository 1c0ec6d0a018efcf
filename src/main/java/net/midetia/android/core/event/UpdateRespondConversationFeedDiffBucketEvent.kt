/*
 * Holds a single read-only Boolean named opened, set at construction.
 */
package net.midetia.android.core.event

class UpdateRespondConversationFeedDiffBucketEvent(val opened: Boolean)
