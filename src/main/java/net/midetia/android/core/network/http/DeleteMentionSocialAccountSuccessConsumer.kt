/*
 * Success callback for the mention account delete stream; ignores the emitted String and runs the
 * caller's callback.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class DeleteMentionSocialAccountSuccessConsumer(
    private val success: () -> Unit
) : Consumer<String> {
    override fun accept(it: String?) {
        success.invoke()
    }
}
