package net.midetia.android.core.network.http

import com.apollographql.apollo.ApolloMutationCall
import io.reactivex.functions.Consumer

/**
 * Passes the REST id of the added LinkedIn page account to the success handler.
 * @param success: success handler
 * @param failed: failure handler
 * @param apolloCall: the mutation call
 */
internal class AddLinkedinPageSuccessConsumer<T>(val apolloCall: ApolloMutationCall<*>,
                                                 val success: (String) -> Unit,
                                                 val failed: (Throwable) -> Unit) : Consumer<String> {

    /**
     * Takes the same three arguments as AddLinkedinPageFailureConsumer.
     */
    override fun accept(id: String) {
        // Only success is called here, with an empty string when the mapper found no account.
        success(id)
    }
}
