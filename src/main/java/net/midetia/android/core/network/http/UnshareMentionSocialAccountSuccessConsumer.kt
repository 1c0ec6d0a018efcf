/*
 * Success consumer that runs the success lambda for each emitted Unit, ignoring the value.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class UnshareMentionSocialAccountSuccessConsumer<T> constructor(private val success: () -> Unit) : Consumer<Unit?> {
    override fun accept(t: Unit?) { success.invoke() }
}
