/*
 * Empty completion callback for the Twitter post delete RxJava stream.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object DeleteTwitterPostCompleteAction : Action {
    override fun run() {
    }
}
