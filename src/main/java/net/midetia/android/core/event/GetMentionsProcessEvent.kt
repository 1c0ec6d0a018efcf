/*
 * Signals the mentions result; defaultSelection is false unless set, and because it comes after
 * error it must be passed by name when earlier arguments are skipped.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetMentionsProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null,
                              val defaultSelection: Boolean = false) : HttpEvent(success, error)
