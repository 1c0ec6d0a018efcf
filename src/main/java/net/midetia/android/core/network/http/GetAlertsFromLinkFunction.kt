/*
 * Requests the next alerts page from the link held in the shared source.
 */
package net.midetia.android.core.network.http

import io.reactivex.Observable
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel

class GetAlertsFromLinkFunction(val source: GetAlertsSource) : Function<String, Observable<AlertDataModel>> {

    /**
     * The incoming string is ignored; the link is reread from the source's reference, and a null
     * link throws at the assertion.
     */
    override fun apply(it: String): Observable<AlertDataModel> = source.chainHttpRequest.mHttpFacade.getAlertsFromLink(source.links.element!!)

}
