/*
 * Reports an Instagram post result through HttpEvent; postCode is -1 unless a code is given.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetInstagramPostProcessEvent(val postCode: Int = -1, success: Boolean = true,
                                   error: HttpErrorEntity? = null) : HttpEvent(success, error)
