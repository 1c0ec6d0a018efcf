/*
 * Result of deleting a team member; success defaults to true and the error to null, both passed to
 * HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class DeleteTeamMemberEvent(
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
