/*
 * Writes each emitted Twitter page search result array into the shared reference, overwriting the
 * previous one, and returns Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.SearchSocialPageModel

/**
 * Takes the reference from outside so that another step holding it can read the stored array.
 */
internal class ChainHttpRequestSearchSocialPagesTwitterObservable1 (
        private val pages: Ref.ObjectRef<Array<SearchSocialPageModel>?>,
) : Function<Array<SearchSocialPageModel>, Unit> {
        override fun apply(it: Array<SearchSocialPageModel>) {
                this.pages.element = it
        }
}
