/*
 * Event for a team member update that reports success, or failure with an HTTP error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class UpdateTeamMemberEvent : HttpEvent {
    constructor() : this(true)
    constructor(success: Boolean = true, error: HttpErrorEntity? = null) : super(success, error)

}
