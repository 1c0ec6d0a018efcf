/*
 * Supplies the list of sources for one alert and records the user's choice in the shared Feed
 * state. On a fresh start the list is loaded for the alert id in the arguments; after recreation
 * it is restored from the saved bundle, and onSaveInstanceState writes it back under the same key.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import java.util.ArrayList

import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.state.Feed
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.SourceFilterCallback
import net.midetia.android.view.vo.SourceVO

class SourceFilterPresenter(activity: Activity,
                            context: Context,
                            callback: SourceFilterCallback)
    : AbstractPresenter<SourceFilterCallback>(activity, context, callback) {

    var mSourcesVO: List<SourceVO> = ArrayList()

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A non-null state means the screen was recreated, so the stored list is reused instead of
        // querying again.
        if (savedInstanceState == null) {
            val alertId = arguments?.getString("param_alert_id_selected")
            // A missing or empty alert id runs no lookup, and the view gets no list.
            if (!TextUtils.isEmpty(alertId))
                provideSources(alertId ?: "")
        } else {
            // Without the saved key, the view receives whatever mSourcesVO already holds, which is
            // an empty list for a new presenter.
            if (savedInstanceState.containsKey("save_source_filter_vos")) {
                mSourcesVO = savedInstanceState.getParcelableArrayList(
                        "save_source_filter_vos")
            }
            mCallback.get()?.initializeSourceList(mSourcesVO)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(
                "save_source_filter_vos", mSourcesVO as ArrayList<SourceVO>)
    }

    private fun provideSources(alertId: String) {
        launch {
            mSourcesVO = DataDAL().provideSourceVO(mContext.get(), alertId)
            toUIThread {
                mCallback.get()?.initializeSourceList(mSourcesVO)
            }
        }
    }

    fun onClickSource(key: String) {
        // Choosing the source that is already active returns RESULT_CANCELED and leaves Feed
        // unchanged; a new key is stored and returns RESULT_OK. The activity finishes in both
        // cases.
        if (Feed.instance.stateSource == key) {
            mActivity.get()?.setResult(Activity.RESULT_CANCELED)
        } else {
            Feed.instance.stateSource = key
            mActivity.get()?.setResult(Activity.RESULT_OK)
        }
        mActivity.get()?.finish()
    }
}
