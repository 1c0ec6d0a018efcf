/*
 * No-op consumer for Unit items; all received values are ignored.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

object ChainHttpRequestSearchSocialPagesFacebook1 : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
