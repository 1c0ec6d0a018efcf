/*
 * Mapping step with an empty body: any Boolean is discarded and Unit is returned.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

object DeleteAccountProcessFunction : Function<Boolean, Unit>{

    override fun apply(it: Boolean) {

    }
}
