/*
 * Error callback for the conversation posts fetch: it logs the throwable when a Timber tree is
 * planted, then sends a GetRespondPostsConversationEvent on the shared RXEventBus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.GetRespondPostsConversationEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import timber.log.Timber

object RespondPostsErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (Timber.treeCount() > 0) {
            Timber.d(t, "OnError -> getPostConversation")
        }
        // The event carries false, an error entity holding the throwable's message or an empty
        // string, and null.
        RXEventBus.getInstance().send(
            GetRespondPostsConversationEvent(
                false,
                HttpErrorEntity(error_description = t.message ?: ""),
                null
            )
        )
    }
}
