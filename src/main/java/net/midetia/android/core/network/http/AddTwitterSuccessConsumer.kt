package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

/**
 * Passes the REST id of the added Twitter account to the success handler.
 * @param success: success handler
 */
internal class AddTwitterSuccessConsumer<T>(val success: (String) -> Unit) : Consumer<String> {
    override fun accept(s: String) {
        // Receives an empty string when the response held no account.
        success(s)
    }
}
