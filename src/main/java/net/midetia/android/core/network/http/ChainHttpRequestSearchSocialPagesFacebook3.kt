/*
 * Completion Action that posts a SearchSocialPagesFacebookEvent with the SearchSocialPageModel
 * array held in the Ref, true, and a null error entity.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesFacebookEvent

class ChainHttpRequestSearchSocialPagesFacebook3(private val pages: Ref.ObjectRef<Array<SearchSocialPageModel>>) : Action {
    override fun run() {
        // The array is read when run executes, so it is whatever was last stored in the Ref, or
        // null if nothing was stored.
        RXEventBus.getInstance().send(SearchSocialPagesFacebookEvent(pages.element, true, null))
    }
}
