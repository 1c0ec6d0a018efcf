/*
 * Success callback for the Facebook delete stream; ignores the Unit value and runs the caller's
 * callback.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class DeleteFacebookPostSuccessConsumer(
    private val success: () -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit?) {
        success.invoke()
    }
}
