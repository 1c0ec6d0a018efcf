/*
 * Reports a failed pages load as a GetFacebookPagesEvent flagged false, with the HttpErrorHandler
 * result as its error.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object FacebookPagesErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val error = HttpErrorHandler().execute(e)
        // A new empty list is sent, not any pages stored earlier.
        val eventModel = GetFacebookPagesEvent(ArrayList(), false, error)

        RXEventBus.getInstance().send(eventModel)
    }
}
