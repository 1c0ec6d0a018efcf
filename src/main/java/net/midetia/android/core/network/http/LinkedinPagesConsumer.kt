/*
 * Success callback for the LinkedIn page fetch: it logs at debug level when a Timber tree is
 * planted, then hands the page list to the success lambda.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.ApolloQueryCall
import io.reactivex.functions.Consumer
import net.midetia.android.core.network.http.entity.LinkedinPageEntity
import timber.log.Timber
import unnamed.GetLinkedInOrganizationsQuery

class LinkedinPagesConsumer<T : List<LinkedinPageEntity>>(
    private val apolloCall: ApolloQueryCall<GetLinkedInOrganizationsQuery.Data>,
    private val success: (t: T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> fetchLinkedinPages")
        }
        success(t)
    }
}
