/*
 * Discards every item it receives and does nothing with it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal object AlertsResultIgnorer : Consumer<Any> {

    override fun accept(o: Any) {}
}
