/*
 * Holds the editable list of report recipient emails for a screen that is opened with a preset
 * list and hands back the edited one. When the view is created it reads the preset emails from the
 * activity intent. It then loads team member suggestions inside launch and passes both lists to
 * the callback through toUIThread. The view reports each added or removed email, and clickSave
 * packs the current list into the result intent and finishes the activity.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dal.TeamMemberDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.ReportEditionRecipientsCallback
import net.midetia.android.view.vo.TeamMembersVO

class ReportEditionRecipientsPresenter(activity: Activity, currentContext: Context, callback: ReportEditionRecipientsCallback): AbstractPresenter<ReportEditionRecipientsCallback>(activity, currentContext, callback) {

    /**
     * The add and remove handlers keep empty strings and repeated addresses out of this list, and
     * clickSave returns it.
     */
    var mRecipients = mutableListOf<String>()
    /**
     * Subscribed at construction and disposed in onDestroy; an UpdateReportEvent hides the loader
     * and sends any failure to handleRequestError, while other events are ignored.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is UpdateReportEvent -> {
                hideLoader(true)
                if (!event.success) { handleRequestError(event.error) }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Falls back to an empty list when the activity, intent, extras or key is missing;
        // toMutableList gives a separate list to edit.
        mRecipients = mActivity.get()?.intent?.extras?.getStringArrayList("PARAM_REPORT_EDIT_SCHEDULE_RECIPIENTS")?.toMutableList() ?: arrayListOf()
        provideMembersCompletion()
    }

    private fun provideMembersCompletion() = launch {
        // Each preset email becomes a TeamMembersVO with only its email set.
        val selectedRecipientTeamMemberVO = mRecipients.map { it -> TeamMembersVO(email = it) }
        val membersCompletion = TeamMemberDAL().provideTeamMemberRecipientVO()
        toUIThread {
            mCallback.get()?.initializeRecipients(selectedRecipientTeamMemberVO)
            mCallback.get()?.initializeMembersCompletion(membersCompletion)
        }
    }

    fun onRecipientAdded(email: String) {
        // Adding the same address twice leaves one entry.
        if (email.isNotEmpty() && !mRecipients.contains(email)) {
            mRecipients.add(email)
        }
    }

    fun onRecipientRemoved(email: String) {
        if (email.isNotEmpty() && mRecipients.contains(email)) {
            mRecipients.remove(email)
        }
    }

    fun clickSave() {
        hideKeyboard(mActivity.get(), 1)
        val intent = Intent()
        // The cast relies on mRecipients being an ArrayList, which is what mutableListOf,
        // toMutableList and arrayListOf create on the JVM.
        intent.putStringArrayListExtra("PARAM_REPORT_RESULT_EDIT_SCHEDULE_RECIPIENTS", mRecipients as ArrayList<String>)
        mActivity.get()?.setResult(Activity.RESULT_OK, intent)
        mActivity.get()?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }
}
