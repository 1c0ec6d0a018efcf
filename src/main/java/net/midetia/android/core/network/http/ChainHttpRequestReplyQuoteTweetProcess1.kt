/*
 * No-op consumer for Unit items; every value it receives is ignored.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

object ChainHttpRequestReplyQuoteTweetProcess1 : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
