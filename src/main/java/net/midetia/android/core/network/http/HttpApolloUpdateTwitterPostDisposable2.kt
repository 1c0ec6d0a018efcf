/*
 * Wraps a success callback as an RxJava Consumer that passes each emitted
 * PublishPostScheduledModel straight to it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.PublishPostScheduledModel

internal class HttpApolloUpdateTwitterPostDisposable2<in T> (private val success: (model: PublishPostScheduledModel) -> Unit) : Consumer<PublishPostScheduledModel> {

    override fun accept(model: PublishPostScheduledModel) {
        success(model)
    }
}
