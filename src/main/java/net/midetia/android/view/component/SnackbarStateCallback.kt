/*
 * Turns a Snackbar dismissal into an event on the app's RX event bus. The caller chooses the event
 * type by passing its class.
 */
package net.midetia.android.view.component

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

import net.midetia.android.core.event.RXEventBus

class SnackbarStateCallback(val eventState: KClass<*>) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // Builds the event through its primary constructor with the dismiss reason and posts it
        val constructor = eventState.primaryConstructor
        val eventInstance = constructor?.call(event)
        if (eventInstance != null) {
            RXEventBus.getInstance().send(eventInstance)
        }
    }
}
