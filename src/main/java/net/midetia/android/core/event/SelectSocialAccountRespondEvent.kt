/*
 * Holds a non-null respond social account id string and a fetchConversations flag, both read-only.
 */
package net.midetia.android.core.event

class SelectSocialAccountRespondEvent(val respondSocialAccountId: String, val fetchConversations: Boolean)
