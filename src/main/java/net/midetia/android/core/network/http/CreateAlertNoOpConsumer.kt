/*
 * Success consumer with an empty body; the converted alert model is discarded.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.AlertModel

object CreateAlertNoOpConsumer : Consumer<AlertModel> {

    override fun accept(model: AlertModel?) {
        // no-op
    }
}
