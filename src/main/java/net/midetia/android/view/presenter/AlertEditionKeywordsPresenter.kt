/*
 * Drives the keyword step of alert editing. It keeps three lists of keywords (required, optional
 * and excluded), loads them from the alert held by the shared AlertEditor singleton, stores them
 * as view objects and passes them to the callback. An added keyword goes to AlertEditor and to the
 * local list at the same time. A deleted keyword leaves only the local list at first. It is
 * removed from AlertEditor when the snackbar times out or when another deletion starts, and
 * cancelDeletingKeyword puts it back in the list. Each confirmed change then enables or disables
 * the parent fragment's next button.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.material.snackbar.BaseTransientBottomBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SnackbarKeywordEvent
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.listener.OnAlertEditionOtherNextStepListener
import net.midetia.android.view.presenter.callback.AlertEditionKeywordsCallback
import net.midetia.android.view.vo.ExcludedKeywordVO
import net.midetia.android.view.vo.OptionalKeywordVO
import net.midetia.android.view.vo.RequiredKeywordVO

class AlertEditionKeywordsPresenter(activity: Activity, context: Context, callback: AlertEditionKeywordsCallback)
    : AbstractPresenter<AlertEditionKeywordsCallback>(activity, context, callback) {

    /**
     * These lists mirror AlertEditor's keyword lists. While a deletion is pending, the removed
     * keyword is missing here but still present in AlertEditor.
     */
    val mRequiredKeywordVOS: MutableList<RequiredKeywordVO> = mutableListOf()
    val mOptionalKeywordVOS: MutableList<OptionalKeywordVO> = mutableListOf()
    val mExcludedKeywordVOS: MutableList<ExcludedKeywordVO> = mutableListOf()

    /* the snackbar's timeout confirms the pending deletion */
    var mDisposable: Disposable? = RXEventBus.getInstance().toObservable().subscribe {
        // The subscription is made when the presenter is built, before onViewCreated. Other event
        // types and other dismiss reasons are ignored here.
        if (it is SnackbarKeywordEvent) {
            if (it.event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) confirmDeletingKeyword()
        }
    }
    /**
     * A value of -1 means no deletion is pending. The values 1, 2 and 3 mean the keyword in
     * mDeletingKeyword is pending removal from the required, optional or excluded list.
     */
    var mDeleteActionType = -1
    var mDeletingKeyword = ""

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        initializeKeywordsList()
        mCallback.get()?.initializeRequiredKeywords(mRequiredKeywordVOS)
        mCallback.get()?.initializeOptionalKeywords(mOptionalKeywordVOS)
        mCallback.get()?.initializeExcludedKeywords(mExcludedKeywordVOS)
        /* manage next button for custom alert using keywords */
        activateNextStepForAlertTypeOther()
    }

    /**
     * Items are appended without clearing the lists first. A list stays empty when the edited
     * alert, its query or that keyword list is null.
     */
    fun initializeKeywordsList() {
        AlertEditor.getInstance().alertEdited?.query?.required_keywords?.let {
            for (keyword in it) mRequiredKeywordVOS.add(RequiredKeywordVO(keyword))
        }
        AlertEditor.getInstance().alertEdited?.query?.included_keywords?.let {
            for (keyword in it) mOptionalKeywordVOS.add(OptionalKeywordVO(keyword))
        }
        AlertEditor.getInstance().alertEdited?.query?.excluded_keywords?.let {
            for (keyword in it) mExcludedKeywordVOS.add(ExcludedKeywordVO(keyword))
        }
    }

    /**
     * Nothing happens unless AlertEditor allows another required keyword. In that case the input
     * field is not cleared either.
     */
    fun onClickAddRequiredKeyword(keyword: String) {
        if (AlertEditor.getInstance().canAddRequiredKeyword()) {
            AlertEditor.getInstance().addRequiredKeyword(keyword)
            mRequiredKeywordVOS.add(RequiredKeywordVO(keyword))
            // The keyboard is hidden when the list reaches exactly three items, for example when a
            // third keyword is added to two.
            if (mRequiredKeywordVOS.size == 3) mCallback.get()?.hideKeyboard()
            mCallback.get()?.initializeRequiredKeywords(mRequiredKeywordVOS)
            mCallback.get()?.clearFieldRequiredKeyword()
            /* manage next button for custom alert using keywords */
            activateNextStepForAlertTypeOther()
        }
    }

    /**
     * This follows the same path as the required case, gated by canAddOptionalKeyword.
     */
    fun onClickAddOptionalKeyword(keyword: String) {
        if (AlertEditor.getInstance().canAddOptionalKeyword()) {
            AlertEditor.getInstance().addOptionalKeyword(keyword)
            mOptionalKeywordVOS.add(OptionalKeywordVO(keyword))
            if (mOptionalKeywordVOS.size == 3) mCallback.get()?.hideKeyboard()
            mCallback.get()?.initializeOptionalKeywords(mOptionalKeywordVOS)
            mCallback.get()?.clearFieldOptionalKeyword()
            /* manage next button for custom alert using keywords */
            activateNextStepForAlertTypeOther()
        }
    }

    /**
     * This follows the same path as the required case, gated by canAddExcludedKeyword.
     */
    fun onClickAddExcludedKeyword(keyword: String) {
        if (AlertEditor.getInstance().canAddExcludedKeyword()) {
            AlertEditor.getInstance().addExcludedKeyword(keyword)
            mExcludedKeywordVOS.add(ExcludedKeywordVO(keyword))
            if (mExcludedKeywordVOS.size == 3) mCallback.get()?.hideKeyboard()
            mCallback.get()?.initializeExcludedKeywords(mExcludedKeywordVOS)
            mCallback.get()?.clearFieldExcludedKeyword()
            /* manage next button for custom alert using keywords */
            activateNextStepForAlertTypeOther()
        }
    }

    fun deleteRequiredKeyword(keyword: String) {
        // Only one deletion can be pending at a time. An earlier pending deletion is confirmed
        // first, so it can no longer be undone.
        if (mDeleteActionType != -1) confirmDeletingKeyword()
        mDeleteActionType = 1
        mDeletingKeyword = keyword
        var requiredVO: RequiredKeywordVO? = null
        // Only the first item with an equal keyword is removed. If none matches, the list is
        // unchanged but the snackbar still shows.
        for (vo in mRequiredKeywordVOS) { if (vo.keyword == keyword) { requiredVO = vo; break } }
        requiredVO?.let { mRequiredKeywordVOS.remove(it) }
        mCallback.get()?.initializeRequiredKeywords(mRequiredKeywordVOS)
        // AlertEditor still holds the keyword until confirmDeletingKeyword runs.
        mCallback.get()?.displaySnackbarDeleteKeyword(keyword)
    }

    fun deleteOptionalKeyword(keyword: String) {
        if (mDeleteActionType != -1) confirmDeletingKeyword()
        mDeleteActionType = 2
        mDeletingKeyword = keyword
        var optionalVO: OptionalKeywordVO? = null
        for (vo in mOptionalKeywordVOS) { if (vo.keyword == keyword) { optionalVO = vo; break } }
        optionalVO?.let { mOptionalKeywordVOS.remove(it) }
        mCallback.get()?.initializeOptionalKeywords(mOptionalKeywordVOS)
        mCallback.get()?.displaySnackbarDeleteKeyword(keyword)
    }

    fun deleteExcludedKeyword(keyword: String) {
        if (mDeleteActionType != -1) confirmDeletingKeyword()
        mDeleteActionType = 3
        mDeletingKeyword = keyword
        var excludedVO: ExcludedKeywordVO? = null
        for (vo in mExcludedKeywordVOS) { if (vo.keyword == keyword) { excludedVO = vo; break } }
        excludedVO?.let { mExcludedKeywordVOS.remove(it) }
        mCallback.get()?.initializeExcludedKeywords(mExcludedKeywordVOS)
        mCallback.get()?.displaySnackbarDeleteKeyword(keyword)
    }

    /**
     * This applies the pending removal to AlertEditor. With type -1 nothing is removed, but the
     * state is still reset and the next button is still re-evaluated.
     */
    fun confirmDeletingKeyword() {
        when(mDeleteActionType) {
            1 -> AlertEditor.getInstance().deleteRequiredKeyword(mDeletingKeyword)
            2 -> AlertEditor.getInstance().deleteOptionalKeyword(mDeletingKeyword)
            3 -> AlertEditor.getInstance().deleteExcludedKeyword(mDeletingKeyword)
        }
        mDeleteActionType = -1
        mDeletingKeyword = ""
        /* manage next button for custom alert using keywords */
        activateNextStepForAlertTypeOther()
    }

    /**
     * The keyword is added back at the end of the local list, so its position can change.
     * AlertEditor kept it the whole time.
     */
    fun cancelDeletingKeyword() {
        when(mDeleteActionType) {
            1 -> {
                mRequiredKeywordVOS.add(RequiredKeywordVO(mDeletingKeyword))
                mCallback.get()?.initializeRequiredKeywords(mRequiredKeywordVOS)
            }
            2 -> {
                mOptionalKeywordVOS.add(OptionalKeywordVO(mDeletingKeyword))
                mCallback.get()?.initializeOptionalKeywords(mOptionalKeywordVOS)
            }
            3 -> {
                mExcludedKeywordVOS.add(ExcludedKeywordVO(mDeletingKeyword))
                mCallback.get()?.initializeExcludedKeywords(mExcludedKeywordVOS)
            }
        }
    }

    /**
     * Manage action on next step button for alert of type other
     */
    fun activateNextStepForAlertTypeOther() {
        // This applies only to alert type "custom_3" or to the edit action. Next is enabled when
        // AlertEditor holds at least one keyword of any kind, and keywords pending deletion still
        // count.
        if (AlertEditor.getInstance().alertType == "custom_3"
                || AlertEditor.getInstance().action == "net.midetia.android.EDIT_ALERT") {
            // If the fragment reference is gone or the parent does not implement the listener, no
            // call is made.
            val fragment = mFragmentRef?.get()?.parentFragment
            if (fragment is OnAlertEditionOtherNextStepListener) fragment.onEnableNextForOtherAlert(AlertEditor.getInstance().containRequiredKeywords()
                    || AlertEditor.getInstance().containOptionalKeywords() || AlertEditor.getInstance().containExcludedKeywords())
        }
    }

    /*
     * LIFECYCLE EVENTS
     */

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops snackbar events from confirming deletions on a destroyed presenter.
        if (mDisposable != null && !mDisposable?.isDisposed!!) mDisposable?.dispose()
        mDisposable = null
        RXEventBus.getInstance().toObservable().unsubscribeOn(AndroidSchedulers.mainThread())
        mRequiredKeywordVOS.clear()
        mOptionalKeywordVOS.clear()
        mExcludedKeywordVOS.clear()
    }

}
