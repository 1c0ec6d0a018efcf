/*
 * Posts a GetFacebookPagesEvent flagged true with the pages reference's value. The value is read
 * at run time, so the event carries whatever was last stored there, such as by
 * FacebookPagesStorer.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.entity.FacebookPageEntity

internal class FacebookPagesDoneAction(private val pages: Ref.ObjectRef<List<FacebookPageEntity>>) : Action {

    override fun run() {
        val eventModel = GetFacebookPagesEvent(pages.element, true)

        RXEventBus.getInstance().send(eventModel)
    }
}
