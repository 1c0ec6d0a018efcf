package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.network.http.response.RespondConversationOpenedClosedHandler
import unnamed.CloseRespondConversationMutation

/**
 * Applies the opened state of the closed conversation from the GraphQL response and maps it to the conversation model.
 */
internal object CloseRespondConversationMapper : Function<Any, RespondConversationModel> {
    /**
     * The handler gets the conversation id, or an empty string when any step is null, and the
     * opened flag, which may be null.
     */
    override fun apply(it: Any) = RespondConversationOpenedClosedHandler((it as Response<CloseRespondConversationMutation.Data>)
            .data()
            ?.respondConversationClose()
            ?.conversation()
            ?.id() ?: "").execute((it as Response<CloseRespondConversationMutation.Data>).data()?.respondConversationClose()
            ?.conversation()?.opened())

}
