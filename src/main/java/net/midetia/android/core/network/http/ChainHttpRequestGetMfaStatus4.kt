/*
 * Completion action that reports the MFA result to the callback with no error, reading the flag
 * that the map step wrote into the shared holder.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

import net.midetia.android.core.event.MfaStatusEvent

internal class ChainHttpRequestGetMfaStatus4(private val needMfa: Ref.BooleanRef, private val onResponse: (MfaStatusEvent) -> Unit) : Action {
    override fun run() {
        onResponse.invoke(MfaStatusEvent(needMfa.element, false, true, null))
    }
}
