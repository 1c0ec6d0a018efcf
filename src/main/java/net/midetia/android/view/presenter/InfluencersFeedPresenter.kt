/*
 * Shows the influencers for one dashboard module. Locally provided influencer data is pushed to
 * the view at once, while a request built from the module's screen names is started. When the bus
 * later delivers GetTwitterInfluencersEvent, the list is read again from the provider and pushed
 * to the view a second time. The module id from the arguments or from updateContent is kept in
 * mModuleId so that this reload uses it.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import io.reactivex.disposables.Disposable
import net.midetia.android.core.builder.UrlBuilder
import net.midetia.android.core.event.GetTwitterInfluencersEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.presenter.callback.InfluencersFeedCallback
import net.midetia.android.view.vo.InfluencerVO

class InfluencersFeedPresenter(activity: Activity, currentContext: Context, callback: InfluencersFeedCallback) : AbstractPresenter<InfluencersFeedCallback>(activity, currentContext, callback) {

    val mDisposable: Disposable
    private var mModuleId: String = ""
    private var mInfluencers: MutableList<InfluencerVO>? = null
    private var mDisposableTwitterInfluencers: Disposable? = null

    init {
        val rxBus = RXEventBus.instance
        mDisposable = rxBus.toObservable()
                .subscribe { o ->
                    if (o is GetTwitterInfluencersEvent) {
                        // The stored module id is used, not one carried by the event, so any such
                        // event reloads the module shown right now.
                        val twitterScreenNames = ChartProvider().provideInfluencersVO(mContext.get(), mModuleId)
                        mInfluencers = twitterScreenNames.toMutableList()
                        mCallback.get() ?.initializeInfluencers(mInfluencers ?: mutableListOf())
                    }
                }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // A missing argument gives an empty module id, which is still passed on to the provider.
        mModuleId = arguments?.getString("PARAM_DASHBOARD_DATA_MODULE_ID") ?: ""
        provideInfluencersFeedDashboard(mModuleId)
    }

    private fun provideInfluencersFeedDashboard(moduleId: String) {
        val chartProvider = ChartProvider()
        val twitterScreenNames = chartProvider.provideInfluencerScreenName(moduleId)
        val url = UrlBuilder().createUrlGetTwitterInfluencersByNames(twitterScreenNames)
        // A request still in flight is dropped, so an older answer (e.g. asked before the chart had
        // its names) cannot overwrite the stored influencers after this one.
        mDisposableTwitterInfluencers?.dispose()
        mDisposableTwitterInfluencers = ChainHttpRequest().getTwitterInfluencers(moduleId, url)

        // The request hands back a Disposable and is not waited on, so this list comes from what
        // the provider already holds.
        val twitterScreenNamesCached = chartProvider.provideInfluencersVO(mContext.get(), moduleId)
        mInfluencers = twitterScreenNamesCached.toMutableList()
        mCallback.get()?.initializeInfluencers(mInfluencers ?: mutableListOf())
    }

    /**
     * Switches to another module and repeats the fetch, which also cancels the pending request for
     * the previous module.
     */
    fun updateContent(moduleId: String) {
        mModuleId = moduleId
        provideInfluencersFeedDashboard(moduleId)
    }

    override fun onPause() {
        super.onPause()
        // Only the pending influencer request is cancelled on pause; the bus subscription stays
        // active until onDestroy.
        if (mDisposableTwitterInfluencers != null) {
            mDisposableTwitterInfluencers!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }

}
