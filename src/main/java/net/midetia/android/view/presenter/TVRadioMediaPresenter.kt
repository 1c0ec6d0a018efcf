/*
 * Loads the TV or radio details for one media item and hands them to the view. onViewCreated reads
 * the media id from the arguments and calls provideTVRadioVO, which queries TVRadionDAL and passes
 * the result to initializeView inside toUIThread.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dal.TVRadionDAL
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.TVRadioMediaCallback

class TVRadioMediaPresenter(activity: Activity,
                            context: Context,
                            callback: TVRadioMediaCallback)
    : AbstractPresenter<TVRadioMediaCallback>(activity, context, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A missing bundle or key falls back to an empty id, and the lookup still runs with that
        // id.
        val mediaId = if (arguments != null && arguments.containsKey("param_mention_details_comment_media_id")) {
            arguments.get("param_mention_details_comment_media_id") as String
        } else {
            ""
        }
        provideTVRadioVO(mediaId)
    }

    fun provideTVRadioVO(mediaId: String) {
        launch {
            val tvRadioDetailsVO = TVRadionDAL().provideTVVOMentionDetails(mContext.get(), mediaId)
            toUIThread {
                // The result is passed on as returned, with no null check here.
                mCallback.get()?.initializeView(tvRadioDetailsVO)
            }
        }
    }

}
