package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import unnamed.AssignRespondConversationToMemberMutation

/**
 * Ignores the content of the GraphQL response and maps it to [Unit].
 */
internal object AssignRespondConversationMapper : Function<Any, Unit> {
    override fun apply(it: Any) {
        // Only the raw Response type is checked; the response content is discarded.
        it as Response<AssignRespondConversationToMemberMutation.Data>
    }
}
