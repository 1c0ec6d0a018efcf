/*
 * Error consumer that forwards every Throwable, unchanged, to the failed callback given at
 * construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class ChainHttpRequestOpenFeedProcessBackDatas3(private val failed: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        failed(it)
    }
}
