/*
 * Ignores each Unit it receives, which matches the Unit output of CustomChartStorer.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal object CustomChartLoadedConsumer : Consumer<Unit> {

    override fun accept(unit: Unit) {}
}
