/*
 * Success consumer that hands the emitted scheduled-post model to the success lambda; a null model
 * throws NullPointerException instead of calling it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.PublishPostScheduledModel

class UpdateInstagramPostSuccessConsumer<T> constructor(private val success: (PublishPostScheduledModel) -> Unit) : Consumer<PublishPostScheduledModel?> {
    override fun accept(t: PublishPostScheduledModel?) { success.invoke(t!!) }
}
