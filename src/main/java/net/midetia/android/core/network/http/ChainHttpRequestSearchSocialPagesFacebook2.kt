/*
 * Error consumer that maps the Throwable to an HTTP error entity through HttpErrorHandler and
 * posts a SearchSocialPagesFacebookEvent with null, false and that entity on the RXEventBus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesFacebookEvent
import net.midetia.android.core.network.http.response.HttpErrorHandler

object ChainHttpRequestSearchSocialPagesFacebook2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val httpErrorEntity = HttpErrorHandler().execute(t)
        RXEventBus.getInstance().send(SearchSocialPagesFacebookEvent(null, false, httpErrorEntity))
    }
}
