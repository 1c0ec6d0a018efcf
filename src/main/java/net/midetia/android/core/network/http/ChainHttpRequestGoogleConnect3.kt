/*
 * Completion action for the Google connect request that posts a successful
 * GoogleConnectProcessEvent carrying the model saved earlier in the shared holder.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.event.GoogleConnectProcessEvent
import net.midetia.android.core.event.RXEventBus

internal class ChainHttpRequestGoogleConnect3(private val modelResult: Ref.ObjectRef<Any?>) : Action {

    override fun run() {
        // If no model was emitted, the holder is still null and the event carries null. Any value
        // other than a SocialNetworkConnectModel would fail this cast.
        RXEventBus.getInstance().send(GoogleConnectProcessEvent(modelResult.element as SocialNetworkConnectModel?, true))
    }
}
