/*
 * Result of assigning a conversation to a member; the success flag and optional HTTP error are
 * passed to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class AssignRespondConversationToMemberEvent(
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
