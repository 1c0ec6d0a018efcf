/*
 * Maps any emitted value to Unit and drops its content.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

internal class ChainHttpRequestShareAlertWithMemberObservable1 : Function<Any, Unit> {

        override fun apply(it: Any) {
                // Nothing
        }
}
