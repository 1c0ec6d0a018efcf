package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

/**
 * Passes the error raised while adding a Twitter account to the failure handler.
 * @param failed: failure handler
 */
internal class AddTwitterFailureConsumer<T>(val failed: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The error reaches the handler unchanged, with no logging added.
        failed(e)
    }
}
