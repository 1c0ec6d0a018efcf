/*
 * Completion callback for fetching one scheduled post by id; it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object PublishPostScheduledByIdCompleteAction : Action {

    override fun run() {
    }
}
