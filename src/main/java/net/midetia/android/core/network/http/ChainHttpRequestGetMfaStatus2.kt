/*
 * Success consumer for the MFA status stream; its body is empty.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal object ChainHttpRequestGetMfaStatus2 : Consumer<Unit> {
    override fun accept(it: Unit) {

    }
}
