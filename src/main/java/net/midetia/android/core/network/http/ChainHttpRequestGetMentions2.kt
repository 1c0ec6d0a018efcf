/*
 * Error consumer for the mentions request. It turns the throwable into an error entity with
 * HttpErrorHandler and posts a failed GetMentionsProcessEvent carrying that entity on the shared
 * event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.GetMentionsProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object ChainHttpRequestGetMentions2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val errorEntity = HttpErrorHandler().execute(e)
        RXEventBus.getInstance().send(GetMentionsProcessEvent(false, errorEntity))
    }
}
