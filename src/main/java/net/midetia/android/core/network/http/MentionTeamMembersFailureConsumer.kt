/*
 * Error callback for the team members fetch; it forwards the throwable to the failed lambda
 * without logging.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class MentionTeamMembersFailureConsumer<T>(
    private val failed: (t: Throwable) -> Unit
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        failed(t)
    }
}
