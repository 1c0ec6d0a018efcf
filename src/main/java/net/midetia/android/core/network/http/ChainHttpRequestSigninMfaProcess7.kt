/*
 * On completion, posts a successful MfaStatusEvent with the current values of two shared boolean
 * references.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.event.RXEventBus

internal class ChainHttpRequestSigninMfaProcess7 (
        private val needMfa : Ref.BooleanRef,
        private val mfaEnabled : Ref.BooleanRef,
) : Action {
        override fun run() {
                // Both flags are read when run is called, so any value an earlier step wrote to
                // them before completion is included.
                val event = MfaStatusEvent(needMfa = this.needMfa.element, mfaEnabled = this.mfaEnabled.element, success = true)
                RXEventBus.instance.send(event)
        }
}
