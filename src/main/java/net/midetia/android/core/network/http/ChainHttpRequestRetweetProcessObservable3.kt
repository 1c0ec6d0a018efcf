/*
 * Mapping step that writes each TwitterActionEntity into the Ref supplied at construction and
 * emits Unit, so only the latest entity stays stored.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.network.http.entity.TwitterActionEntity

class ChainHttpRequestRetweetProcessObservable3(private val result: Ref.ObjectRef<TwitterActionEntity>) : Function<TwitterActionEntity, Unit> {
    override fun apply(it: TwitterActionEntity) {
        result.element = it
    }
}
