/*
 * Parses an alerts page without clearing stored table entries. It saves the next-page href in the
 * shared reference.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.network.http.response.AlertsHandler

class GetAlertsLinksFunction(val links: Ref.ObjectRef<String>) : Function<AlertDataModel, Unit> {

    override fun apply(dataModel: AlertDataModel) {
        // When no more link exists, an empty string is stored, which the not-empty predicate over
        // the same reference rejects.
        links.element = AlertsHandler().executeWithoutDeleteTableEntries(dataModel)._links?.more?.href ?: ""
    }

}
