/*
 * Holds a nullable array of SearchSocialPageModel and hands success and error to HttpEvent. If no
 * arguments are given, pages is null, success is true and error is null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class SearchSocialPagesTwitterEvent(
    val pages: Array<SearchSocialPageModel>? = null,
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
