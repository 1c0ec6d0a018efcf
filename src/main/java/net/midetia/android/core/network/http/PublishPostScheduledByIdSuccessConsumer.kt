/*
 * Success callback for fetching one scheduled post by id; it ignores the model and runs the
 * no-argument success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.PublishPostScheduledModel

class PublishPostScheduledByIdSuccessConsumer<T : PublishPostScheduledModel>(
    private val success: () -> Unit
) : Consumer<T> {

    override fun accept(model: T) {
        success()
    }
}
