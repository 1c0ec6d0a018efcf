/*
 * RxJava map step that stores each emitted connect model in a shared holder, which the completion
 * action later reads. A later emission overwrites an earlier one.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import kotlin.Unit
import kotlin.jvm.internal.Ref

import net.midetia.android.core.db.models.SocialNetworkConnectModel

internal class ChainHttpRequestGoogleConnectObservable1(private val modelResult: Ref.ObjectRef<Any?>) : Function<SocialNetworkConnectModel, Unit> {
    override fun apply(it: SocialNetworkConnectModel) {
        modelResult.element = it
    }
}
