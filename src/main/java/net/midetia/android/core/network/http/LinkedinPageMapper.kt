/*
 * Maps an Apollo response for the LinkedIn organizations query to page entities, as an RxJava
 * Function a stream can apply to each response.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.network.http.entity.LinkedinPageEntity
import unnamed.GetLinkedInOrganizationsQuery

object LinkedinPageMapper : Function<Response<GetLinkedInOrganizationsQuery.Data>, List<LinkedinPageEntity>> {

    override fun apply(t: Response<GetLinkedInOrganizationsQuery.Data>): List<LinkedinPageEntity> {
        // A null anywhere along this chain yields an empty list, so missing data maps to no pages.
        val edges: List<GetLinkedInOrganizationsQuery.Edge> =
            t.data()?.viewer()?.tools()?.linkedin()?.organizations()?.edges() ?: mutableListOf()

        return edges.map { edge ->
            LinkedinPageEntity().buildModel(edge.node()?.fragments()?.linkedInOrganization())
        }
    }
}
