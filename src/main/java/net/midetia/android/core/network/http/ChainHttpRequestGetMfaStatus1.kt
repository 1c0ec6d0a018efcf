/*
 * RxJava map step that records in a shared boolean holder whether MFA is still needed, so the
 * completion action can read the result.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import net.midetia.android.core.db.models.MfaStatusDataModel

internal class ChainHttpRequestGetMfaStatus1(private val needMfa : Ref.BooleanRef) : Function<MfaStatusDataModel, Unit> {
    override fun apply(it: MfaStatusDataModel) {
        // For example, required true and confirmed false give true; any other pair gives false.
        needMfa.element = it.required && !it.confirmed
    }
}
