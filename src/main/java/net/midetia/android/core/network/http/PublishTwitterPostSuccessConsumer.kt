/*
 * RxJava success consumer that ignores the emitted scheduled-post model, even a null one, and just
 * runs the no-argument success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.PublishPostScheduledModel

class PublishTwitterPostSuccessConsumer<T> constructor(private val success: () -> Unit) : Consumer<PublishPostScheduledModel?> {
    override fun accept(t: PublishPostScheduledModel?) { success.invoke() }
}
