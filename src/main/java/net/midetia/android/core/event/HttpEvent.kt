/*
 * Base for request-result events, holding a mutable success flag and a nullable error; the
 * subclasses shown default these to true and null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

open class HttpEvent(var success: Boolean, var error: HttpErrorEntity?)
