/*
 * Accepts each Unit value from the chain and does nothing with it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal class ChainHttpRequestSearchSocialPagesTwitter1 : Consumer<Unit> {
        override fun accept(it: Unit) {
                // Nothing
        }
}
