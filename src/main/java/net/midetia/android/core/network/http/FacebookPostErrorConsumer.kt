/*
 * Reports a failed post as a GetFacebookPostProcessEvent flagged false, carrying the shared post
 * id and Facebook error plus the HttpErrorHandler result.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.event.GetFacebookPostProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal class FacebookPostErrorConsumer(
        private val postId:Ref.ObjectRef<String>,
        private val fbError: Ref.ObjectRef<FBErrorModel?>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val error = HttpErrorHandler().execute(e)
        // The references are read only at this point. A failure that comes before FacebookPostFlow
        // runs reports whatever values they were created with.
        val eventModel = GetFacebookPostProcessEvent(postId.element, fbError.element, false, error)

        RXEventBus.getInstance().send(eventModel)
    }
}
