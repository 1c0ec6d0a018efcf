package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

/**
 * Calls the success handler once the Instagram account has been added.
 * @param success: success handler
 */
internal class AddInstagramSuccessAction<T>(val success: () -> Unit) : Consumer<Unit> {
    override fun accept(s: Unit) {
        // Runs even when no account was stored, since the mapper always emits Unit.
        success()
    }
}
