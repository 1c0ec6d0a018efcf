package net.midetia.android.core.network.http

import io.reactivex.functions.Action

/**
 * Stateless completion action, so one shared object serves every subscription.
 */
internal object HttpApolloUpdateLinkedinPostDisposable4: Action {
    override fun run() {
        // Nothing to do on completion
    }
}
