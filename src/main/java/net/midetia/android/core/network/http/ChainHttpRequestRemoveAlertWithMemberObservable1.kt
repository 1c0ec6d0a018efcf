/*
 * Discards the Boolean it receives and yields Unit, whether the value is true or false.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

object ChainHttpRequestRemoveAlertWithMemberObservable1 : Function<Boolean, Unit> {
    override fun apply(it: Boolean) {
    }
}
