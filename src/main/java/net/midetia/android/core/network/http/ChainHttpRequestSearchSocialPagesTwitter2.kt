/*
 * Turns a failure in the chain into a failed Twitter page search event. HttpErrorHandler maps the
 * throwable to an error value, and that value is posted on RXEventBus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesTwitterEvent
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal class ChainHttpRequestSearchSocialPagesTwitter2 : Consumer<Throwable> {
        override fun accept(it: Throwable) {
                val error = HttpErrorHandler().execute(it)
                val event = SearchSocialPagesTwitterEvent(success = false, error = error)
                RXEventBus.instance.send(event)
        }
}
