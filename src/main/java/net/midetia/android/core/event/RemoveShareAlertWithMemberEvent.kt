/*
 * Event that passes HttpEvent a success flag, true by default, and an optional error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class RemoveShareAlertWithMemberEvent(success: Boolean = true, error: HttpErrorEntity? = null):HttpEvent(success, error){

}
