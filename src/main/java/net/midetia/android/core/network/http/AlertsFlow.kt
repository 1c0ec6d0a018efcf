/*
 * Fetches alerts page by page. The shared links reference carries the next href between passes:
 * AlertsHrefMapper writes it and AlertsRepeatCondition reads it.
 */
package net.midetia.android.core.network.http

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class AlertsFlow(
        val request: ChainHttpRequest,
        val links: Ref.ObjectRef<String>): Function<Unit, Observable<Unit>> {

    override fun apply(it: Unit): Observable<Unit> {

        val source = GetAlertsSource(request, links)
        // defer calls GetAlertsLinkCallable again on every resubscription that repeatUntil makes,
        // so each pass is built fresh and does not replay the first one.
        return Observable.defer(GetAlertsLinkCallable(source))
                .filter(GetAlertsLinkNotEmptyPredicate(source))
                .flatMap(GetAlertsFromLinkFunction(source))
                .map(AlertsHrefMapper(this))
                .repeatUntil(AlertsRepeatCondition(this))
    }
}
