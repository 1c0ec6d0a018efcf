/*
 * Stores each emitted array of Facebook page search results in the shared reference, replacing any
 * earlier array, and emits Unit so a later step can read it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.SearchSocialPageModel

internal class ChainHttpRequestSearchSocialPagesFacebookObservable1 (
        private val pages: Ref.ObjectRef<Array<SearchSocialPageModel>?>,
) : Function<Array<SearchSocialPageModel>, Unit> {
        override fun apply(it: Array<SearchSocialPageModel>) {
                this.pages.element = it
        }
}
