/*
 * Error consumer for the mention interaction request. It converts the throwable into an error
 * entity with HttpErrorHandler and posts a failed GetMentionsInteractionEvent carrying that entity
 * on the shared event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.GetMentionsInteractionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object ChainHttpRequestGetMentionsInteraction2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val errorEntity = HttpErrorHandler().execute(e)
        RXEventBus.getInstance().send(GetMentionsInteractionEvent(false, errorEntity))
    }
}
