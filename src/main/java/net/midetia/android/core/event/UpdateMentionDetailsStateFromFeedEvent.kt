/*
 * Declares an empty class with no fields, so its type is its only content.
 */
package net.midetia.android.core.event

class UpdateMentionDetailsStateFromFeedEvent
