/*
 * Returns true, which ends the repeat, once the shared link is null or empty; a non-empty href
 * leads to another fetch.
 */
package net.midetia.android.core.network.http

import android.text.TextUtils
import io.reactivex.functions.BooleanSupplier

internal class AlertsRepeatCondition(private val flow: AlertsFlow) : BooleanSupplier {

    override fun getAsBoolean(): Boolean = TextUtils.isEmpty(flow.links.element)
}
