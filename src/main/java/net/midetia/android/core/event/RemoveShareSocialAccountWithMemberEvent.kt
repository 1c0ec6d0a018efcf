/*
 * Event that supplies HttpEvent with a success flag, defaulting to true, and an optional error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class RemoveShareSocialAccountWithMemberEvent(success: Boolean = true, error: HttpErrorEntity? = null):HttpEvent(success, error){

}
