/*
 * Outcome of a team members request; defaults mean success with no error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetTeamMembersEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
