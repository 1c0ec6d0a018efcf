/*
 * Shared base for the social priority-source pickers. It restores the selected source from the
 * fragment arguments and shows it together with a subclass-specific description. On a page tap it
 * copies the page into that source and returns it to the calling activity under the same key.
 * Subclasses supply getDescription and may override searchSocialPages.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceSocialCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.SearchSocialPageVO

abstract class AlertEditionPrioritySourceSocialPresenter(activity: Activity, context: Context, callback: AlertEditionPrioritySourceSocialCallback) : AbstractPresenter<AlertEditionPrioritySourceSocialCallback>(activity, context, callback) {

    /**
     * Starts as an empty VO and is replaced when the arguments carry one.
     */
    var mSocialSource: AlertEditionPrioritySourceSocialVO = AlertEditionPrioritySourceSocialVO()


    ///////////////////////////////////////
    // State
    ///////////////////////////////////////

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (arguments != null && arguments.containsKey("param_alert_edition_select_priority_source")) {
            // The stored value must be an AlertEditionPrioritySourceSocialVO, or the cast throws.
            mSocialSource = arguments.get("param_alert_edition_select_priority_source") as AlertEditionPrioritySourceSocialVO
        }

        mCallback.get()?.initializeTwitterSource(mSocialSource)
        mCallback.get()?.initializeDescription(getDescription())

    }


    ///////////////////////////////////////
    // User Interaction
    ///////////////////////////////////////

    open fun onClickSocialPage(vo: SearchSocialPageVO) {
        mCallback.get()?.hidekeyboard()

        // Fields are written onto the current mSocialSource rather than a new object, so any
        // title, id or url it already held is overwritten.
        mSocialSource.title = vo.title
        mSocialSource.subtitle = vo.subtitle
        mSocialSource.image = vo.picture
        mSocialSource.url = vo.url
        mSocialSource.id = vo.id

        val activity = mActivity.get()

        val resultIntent = Intent()
        // Uses the same key as the input argument, so the caller reads the result under the key it
        // used to pass the original.
        resultIntent.putExtra("param_alert_edition_select_priority_source", mSocialSource as Parcelable)

        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()

    }

    abstract fun getDescription(): String

    open fun searchSocialPages(query: String) {}


}
