/*
 * Loads a TV or radio mention's details for the screen and starts the media action for it.
 * onViewCreated reads the mention id from the fragment arguments, then provideTVRadioVO fetches
 * the TVRadioVO through TVRadionDAL inside launch and hands it to the callback inside toUIThread.
 * onClickPlayMedia builds its intent from that same id and the loaded VO's type.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.core.db.dal.TVRadionDAL
import net.midetia.android.view.presenter.callback.TVRadioMentionDetailsCallback
import net.midetia.android.view.vo.TVRadioVO

class TVRadioMentionDetailsPresenter(
    activity: Activity,
    context: Context,
    callback: TVRadioMentionDetailsCallback
) : MediaMentionDetailsPresenter<TVRadioMentionDetailsCallback>(activity, context, callback) {

    var mMentionId: String = ""
    /**
     * Holds an empty TVRadioVO until the load finishes, so a play click before then uses that
     * empty VO's type.
     */
    var mTVRadioVO: TVRadioVO = TVRadioVO()

    override fun onViewCreated(bundle: Bundle?, arguments: Bundle?) {
        super.onViewCreated(bundle, arguments)

        arguments?.let {
            mMentionId = it.get("param_mention_details_param_mention_id_selected") as String
        }

        provideTVRadioVO()
    }

    fun provideTVRadioVO() {
        net.midetia.android.core.utils.launch {
            mTVRadioVO = TVRadionDAL().provideTVVOMentionDetails(mContext.get(), mMentionId)

            net.midetia.android.core.utils.toUIThread {
                mCallback.get()?.initializeTVRadio(mTVRadioVO)
            }
        }
    }

    fun onClickPlayMedia() {
        val actionIntent = createIntentMentionDetailsActions(
            R.id.id_tvradio_media,
            "-1",
            mMentionId,
            mMentionId,
            mTVRadioVO.type
        )

        mFragmentRef?.get()?.startActivity(actionIntent)
    }
}
