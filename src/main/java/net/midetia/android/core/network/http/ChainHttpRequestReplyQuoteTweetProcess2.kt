/*
 * Error consumer that turns the Throwable into an HTTP error entity through HttpErrorHandler and
 * posts it on the RXEventBus inside a ReplyQuoteTweetProcessEvent.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.ReplyQuoteTweetProcessEvent
import net.midetia.android.core.network.http.response.HttpErrorHandler

object ChainHttpRequestReplyQuoteTweetProcess2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val httpErrorEntity = HttpErrorHandler().execute(t)
        // The event's positional values are null, false and the error entity; the completion
        // Action sends the opposite arrangement.
        RXEventBus.getInstance().send(
                ReplyQuoteTweetProcessEvent(null, false, httpErrorEntity))
    }
}
