/*
 * Completion action for the mentions request. It posts a successful GetMentionsProcessEvent with
 * no error and the default-selection flag given at construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import net.midetia.android.core.event.GetMentionsProcessEvent
import net.midetia.android.core.event.RXEventBus

internal class ChainHttpRequestGetMentions3(private val defaultSelection: Boolean) : Action {

    override fun run() {
        RXEventBus.getInstance().send(GetMentionsProcessEvent(true, null, defaultSelection))
    }
}
