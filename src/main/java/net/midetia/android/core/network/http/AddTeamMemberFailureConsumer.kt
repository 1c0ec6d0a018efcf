/*
 * Adapts an Rx error signal to a plain Kotlin callback supplied by the caller.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class AddTeamMemberFailureConsumer(val failed: (Throwable) -> Unit) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        failed(error!!)
    }

}
