package net.midetia.android.core.network.http

import io.reactivex.functions.Action

/**
 * Completion action for adding a Twitter account.
 */
internal object AddTwitterCompleteAction : Action {
    /**
     * All outcome handling sits in the success and failure consumers.
     */
    override fun run() {
        // nothing to do on completion
    }
}
