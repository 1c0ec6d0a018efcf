package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.RespondConversationModel
import timber.log.Timber

/**
 * The success action to take when a conversation has been closed.
 * @param success: success handler
 */
internal class CloseRespondConversationSuccessConsumer<T>(val success: () -> Unit) : Consumer<RespondConversationModel> {
    override fun accept(s: RespondConversationModel) {
        // The model from the mapper is ignored; success takes no arguments and runs after logging.
        Timber.d("OnNext -> closeRespondConversation")
        success()
    }
}
