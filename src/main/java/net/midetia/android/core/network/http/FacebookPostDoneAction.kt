/*
 * Posts a GetFacebookPostProcessEvent flagged true with the post id and Facebook error from the
 * shared references. Both are read at run time, so they show what FacebookPostFlow recorded.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.event.GetFacebookPostProcessEvent
import net.midetia.android.core.event.RXEventBus

internal class FacebookPostDoneAction(
        private val postId:Ref.ObjectRef<String>,
        private val fbError: Ref.ObjectRef<FBErrorModel?>) : Action {

    override fun run() {
        val eventModel = GetFacebookPostProcessEvent(postId.element, fbError.element, true)

        RXEventBus.getInstance().send(eventModel)
    }
}
