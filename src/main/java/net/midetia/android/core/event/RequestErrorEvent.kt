/*
 * Event that holds only a nullable HTTP error; it does not extend HttpEvent and has no success
 * flag.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class RequestErrorEvent(val error: HttpErrorEntity?){

}
