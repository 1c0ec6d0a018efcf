/*
 * Consumer with an empty body; the Unit value it receives is ignored.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

object FacebookConnectNoOpConsumer : Consumer<Unit> {

    override fun accept(model: Unit) {
		// no-op
	}

}
