/*
 * Adapts a Kotlin callback into an RxJava Consumer that forwards each error Throwable unchanged.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal class HttpApolloUpdateTwitterPostDisposable3<T> (private val failed: (t: Throwable) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        failed(e)
    }
}
