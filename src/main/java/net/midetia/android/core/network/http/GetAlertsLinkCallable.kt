/*
 * Deferred source that emits the link from the shared reference as it stands when call runs.
 */
package net.midetia.android.core.network.http

import io.reactivex.Observable
import java.util.concurrent.Callable

class GetAlertsLinkCallable(private val source: GetAlertsSource) : Callable<Observable<String>> {

    override fun call(): Observable<String> = Observable.just(source.links.element)

}
