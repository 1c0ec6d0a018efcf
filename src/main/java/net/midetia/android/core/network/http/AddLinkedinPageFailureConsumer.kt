package net.midetia.android.core.network.http

import com.apollographql.apollo.ApolloMutationCall
import io.reactivex.functions.Consumer

/**
 * Passes the error raised while adding a LinkedIn page account to the failure handler.
 * @param failed: failure handler
 * @param apolloCall: the mutation call
 */
internal class AddLinkedinPageFailureConsumer<T>(val apolloCall: ApolloMutationCall<*>,
                                                 val success: (String) -> Unit,
                                                 val failed: (Throwable) -> Unit) : Consumer<Throwable> {
    /**
     * Takes the same three arguments as AddLinkedinPageSuccessConsumer.
     */
    override fun accept(e: Throwable) {
        // Only the failure handler is called here, with the error unchanged.
        failed(e)
    }
}
