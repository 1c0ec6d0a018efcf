/*
 * On completion, posts a successful Twitter page search event carrying whatever array the shared
 * reference holds at that moment.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesTwitterEvent

internal class ChainHttpRequestSearchSocialPagesTwitter3(
        private val pages: Ref.ObjectRef<Array<SearchSocialPageModel>?>
) : Action {
        override fun run() {
                // The element is still null if no array was stored before completion, so the event
                // can carry null pages.
                val event = SearchSocialPagesTwitterEvent(pages = this.pages.element, success = true)
                RXEventBus.instance.send(event)
        }
}
