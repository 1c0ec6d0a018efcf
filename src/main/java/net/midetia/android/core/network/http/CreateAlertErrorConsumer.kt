/*
 * Converts a failed create-alert request into an error entity through HttpErrorHandler. It
 * broadcasts that entity as an unsuccessful CreateAlertProccessEvent on the event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.CreateAlertProccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

object CreateAlertErrorConsumer : Consumer<Throwable> {

    override fun accept(errors: Throwable) {
        val entity = HttpErrorHandler().execute(errors)
        // The id is an empty string because a failure carries no alert.
        val alertsProccessEventError = CreateAlertProccessEvent("", false, entity)
        RXEventBus.instance.send(alertsProccessEventError)
    }
}
