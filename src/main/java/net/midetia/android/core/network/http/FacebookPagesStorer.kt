/*
 * Stores each response's page list in the shared pages reference, then emits Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.network.http.entity.FacebookPageDataEntity
import net.midetia.android.core.network.http.entity.FacebookPageEntity

internal class FacebookPagesStorer(private val pages: Ref.ObjectRef<List<FacebookPageEntity>>)
    : Function<FacebookPageDataEntity, Unit> {

    override fun apply(it: FacebookPageDataEntity) {
        // A null list becomes an empty one, so this step never stores null.
        pages.element = it.pages ?: ArrayList()
    }
}
