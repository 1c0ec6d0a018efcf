/*
 * Success callback for the scheduled posts fetch; it passes the pair of a string and the model
 * list unchanged to the success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.PublishPostScheduledModel

class PublishPostScheduledSuccessConsumer<T : List<PublishPostScheduledModel>>(
    private val success: (datas: Pair<String, T>) -> Unit
) : Consumer<Pair<String, T>> {

    override fun accept(pair: Pair<String, T>) {
        success(pair)
    }
}
