/*
 * Loads the source bar data for one mention and keeps the source bar view in step with it.
 * onViewCreated reads the mention id, alert id and source type from the arguments and passes them
 * to provideSourceInformations, which stores the result in mSourceBarInfoVO and hands it to the
 * callback. A bus subscription is opened when the presenter is built and closed in onDestroy; on
 * Instagram updates it patches the picture and title of that same object.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dal.MentionDAL
import net.midetia.android.core.event.InstagramSourceBarUpdateEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.MentionDetailsFragment
import net.midetia.android.view.presenter.callback.SourceBarCallback
import net.midetia.android.view.vo.SourceBarInfoVO

abstract class SourceBarPresenter<C : SourceBarCallback>(activity: Activity,
                                                         context: Context,
                                                         callback: C)
    : AbstractPresenter<C>(activity, context, callback) {

    /**
     * Shared by the loader and the bus handler; it stays null until a lookup returns a result, so
     * bus updates arriving before then change nothing.
     */
    var mSourceBarInfoVO: SourceBarInfoVO? = null
    var mMentionId: String = ""
    var mAlertId: String = ""

    open fun onClickBlockUser() { }

    fun provideSourceInformations(id: String, sourceType: String) {
        launch {
            mSourceBarInfoVO = MentionDAL().provideMentionSourceInfoForSourceBar(
                    mContext.get(),
                    sourceType,
                    id)
            // A null lookup result leaves the view untouched.
            if (mSourceBarInfoVO != null) {
                toUIThread {
                    mCallback.get()?.initializeSourceBarInformations(mSourceBarInfoVO!!)
                }
            }
        }
    }

    fun onClickSourceBar() {
        // The click is forwarded only when the fragment's parent is a MentionDetailsFragment; in
        // any other host it does nothing.
        if (mFragmentRef?.get()?.parentFragment is MentionDetailsFragment)
            (mFragmentRef?.get()?.parentFragment as MentionDetailsFragment?)
                    ?.onClickSourceBar()
    }

    val mDisposable: Disposable = RXEventBus.instance
            .toObservable()
            .subscribe {
                // The subscriber receives every bus event, so only InstagramSourceBarUpdateEvent
                // is acted on.
                if (it is InstagramSourceBarUpdateEvent) {
                    mSourceBarInfoVO?.pictureUrl = it.profilePicture
                    mSourceBarInfoVO?.title = it.fullname
                    if (mSourceBarInfoVO != null) {
                        mCallback.get()?.initializeSourceBarInformations(mSourceBarInfoVO!!)
                    }
                }
            }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (arguments != null) {
            // Each cast requires its key to hold a String.
            mMentionId = arguments.get("param_mention_details_param_mention_id_selected") as String
            mAlertId = arguments.get("param_mention_details_param_mention_alert_id") as String
            val sourceType = arguments.get("param_mention_details_param_mention_type") as String
            provideSourceInformations(mMentionId, sourceType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so it stops pushing updates to a destroyed view.
        mDisposable.dispose()
    }
}
