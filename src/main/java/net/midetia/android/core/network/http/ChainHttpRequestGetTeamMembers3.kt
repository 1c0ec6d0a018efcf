/*
 * Error consumer that passes the throwable unchanged to the failure callback given at
 * construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal class ChainHttpRequestGetTeamMembers3(private val failed: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        failed.invoke(e)
    }
}
