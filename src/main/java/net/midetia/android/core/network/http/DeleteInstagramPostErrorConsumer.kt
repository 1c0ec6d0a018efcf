/*
 * Error callback for the Instagram post delete stream; passes the throwable unchanged to the
 * caller's callback.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class DeleteInstagramPostErrorConsumer(
    private val failed: (Throwable) -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        failed.invoke(it)
    }
}
