/*
 * Twitter variant of the priority-source picker, mirroring the Facebook presenter.
 * searchSocialPages sends a ChainHttpRequest, and results arrive asynchronously as a
 * SearchSocialPagesTwitterEvent on RXEventBus. The subscription turns each event into a VO with
 * SearchSocialPagesDAL and passes it to the callback's page list. onDestroy disposes the
 * subscription so a destroyed presenter stops receiving events.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.SearchSocialPagesDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchSocialPagesTwitterEvent
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceSocialCallback

class AlertEditionPrioritySourceTwitterPresenter(activity: Activity, context: Context, callback: AlertEditionPrioritySourceSocialCallback) : AlertEditionPrioritySourceSocialPresenter(activity, context, callback) {

    /**
     * Created with the presenter, so it listens from construction on and receives every Twitter
     * search event posted, whatever query triggered it.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is SearchSocialPagesTwitterEvent -> handleSearchSocialPagesTwitterEvent(event)
            else -> {}
        }
    }


    ///////////////////////////////////////
    // State
    ///////////////////////////////////////

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Only delegates to the base, which restores the source and calls getDescription.
        super.onViewCreated(savedInstanceState, arguments)

    }

    override fun onDestroy() {
        super.onDestroy()

        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }


    ///////////////////////////////////////
    // Description
    ///////////////////////////////////////

    override fun getDescription(): String {
        val type = AlertEditor.instance.alertEdited?.type

        // Selects the text by the edited alert's type. A null alert, an unlisted type or a null
        // context yields an empty string.
        return when (type) {
            "company_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_company_twitter) ?: ""
            "competitor_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_competitor_twitter) ?: ""
            "custom_3" -> mContext.get()?.getString(R.string.alert_creation_prioritySources_description_other_twitter) ?: ""
            else -> ""
        }
    }


    ///////////////////////////////////////
    // Search Social Pages
    ///////////////////////////////////////

    fun handleSearchSocialPagesTwitterEvent(event: SearchSocialPagesTwitterEvent) {
        launch {
            val dal = SearchSocialPagesDAL()
            // Null pages become an empty array, so the list is still refreshed with an empty VO.
            val vo = dal.provideTwitterSearchSocialPagesVO(event.pages ?: emptyArray())

            toUIThread {
                mCallback.get()?.initializeListPages(vo)
            }
        }
    }

    override fun searchSocialPages(query: String) {
        val request = ChainHttpRequest()
        // Returns nothing; the outcome only arrives through the event handled above.
        request.searchSocialPagesTwitter(query)
    }


}
