/*
 * Accepts any value, including null, and does nothing with it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal class ChainHttpRequestSubscribe1 : Consumer<Any?> {
        override fun accept(it: Any?) {
                // Nothing
        }
}
