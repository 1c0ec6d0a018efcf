/*
 * Error callback for the scheduled posts fetch; it forwards the throwable to the failed lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class PublishPostScheduledFailureConsumer<T>(
    private val failed: (exception: Throwable) -> Unit
) : Consumer<Throwable> {
    override fun accept(exception: Throwable) = failed(exception)
}
