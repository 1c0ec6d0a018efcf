/*
 * Mapping step that stores each TwitterActionEntity in the Ref passed at construction and emits
 * Unit; a later emission overwrites the earlier stored value.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.network.http.entity.TwitterActionEntity

class ChainHttpRequestReplyQuoteTweetProcessObservable1(private val result: Ref.ObjectRef<TwitterActionEntity>) : Function<TwitterActionEntity, Unit> {
    override fun apply(it: TwitterActionEntity) {
        result.element = it
    }
}
