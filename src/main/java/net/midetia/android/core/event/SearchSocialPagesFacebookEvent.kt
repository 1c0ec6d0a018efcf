/*
 * Pairs an optional array of SearchSocialPageModel with success and error values passed to the
 * HttpEvent constructor. With no arguments, pages is null, success is true and error is null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class SearchSocialPagesFacebookEvent(
    val pages: Array<SearchSocialPageModel>? = null,
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
