/*
 * Facebook variant of the priority-source picker. searchSocialPages only fires a ChainHttpRequest,
 * and the matching pages come back later as a SearchSocialPagesFacebookEvent on RXEventBus. The
 * subscription made at construction turns each such event into a VO via SearchSocialPagesDAL and
 * hands it to the callback's page list. onDestroy disposes that subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.SearchSocialPagesDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesFacebookEvent
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceSocialCallback

class AlertEditionPrioritySourceFacebookPresenter(activity: Activity, context: Context, callback: AlertEditionPrioritySourceSocialCallback) : AlertEditionPrioritySourceSocialPresenter(activity, context, callback) {

    /**
     * Subscribed as a property initializer, so events are received from construction on, before
     * onViewCreated. Every Facebook search event posted on the bus reaches this instance, whatever
     * query produced it.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is SearchSocialPagesFacebookEvent -> handleSearchSocialPagesFacebookEvent(event)
            else -> {}
        }
    }


    override fun getDescription(): String {
        val type = AlertEditor.instance.alertEdited?.type

        // An unlisted type, a null edited alert or a null context gives an empty description.
        return when (type) {
            "company_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_company_facebook) ?: ""
            "competitor_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_competitor_facebook) ?: ""
            "custom_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_other_facebook) ?: ""
            else -> ""
        }
    }

    override fun searchSocialPages(query: String) {
        val request = ChainHttpRequest()
        request.searchSocialPagesFacebook(query)
    }

    fun handleSearchSocialPagesFacebookEvent(event: SearchSocialPagesFacebookEvent) {
        launch {
            val dal = SearchSocialPagesDAL()
            // A null pages array is replaced by an empty one, so the callback still receives a VO
            // to show.
            val vo = dal.provideFacebookSearchSocialPagesVO(event.pages ?: emptyArray())

            toUIThread {
                mCallback.get()?.initializeListPages(vo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

}
