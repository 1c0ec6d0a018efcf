/*
 * Edits a report's recipient list with a token autocomplete field, where each token is a team
 * member and its email is sent to the presenter. Adding or removing a token forwards the email,
 * and the toolbar save item calls clickSave. Through the callback interface, initial recipients
 * are added as tokens and the completion suggestions are supplied as an adapter. Duplicate tokens
 * are refused and the text selection action mode is suppressed.
 */
package net.midetia.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.tokenautocomplete.TokenCompleteTextView
import kotlinx.android.synthetic.main.fragment_report_edition_recipients.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.showKeyboard
import net.midetia.android.view.adapter.TeamContactRecipientAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditionRecipientsPresenter
import net.midetia.android.view.presenter.callback.ReportEditionRecipientsCallback
import net.midetia.android.view.vo.TeamMembersVO

@PresenterProcessor(presenterClass = ReportEditionRecipientsPresenter::class)
class ReportEditionRecipientsFragment : AbstractFragment<ReportEditionRecipientsCallback, ReportEditionRecipientsPresenter>(), ReportEditionRecipientsCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_report_edition_recipients
    }

    override fun getViewCallback(): ReportEditionRecipientsCallback {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is raised as soon as the view is created so the recipient field can be
        // typed into directly.
        showKeyboard(this.activity)

        requireView().toolbar.title = getString(R.string.report_edition_recipients_title)
        requireView().toolbar.inflateMenu(R.menu.menu_settings_save)

        context?.let {
            requireView().toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_back_blue)
        }

        requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                mPresenter?.clickSave()
                return@setOnMenuItemClickListener true
            }

            return@setOnMenuItemClickListener false
        }

        // Stops the same member from being added as a token twice.
        requireView().tcrvRecipient.allowDuplicates(false)
        requireView().tcrvRecipient.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            // Returning false here keeps the selection action mode (copy, cut, paste bar) from
            // ever starting on the token field.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }
        }

        requireView().tcrvRecipient.setTokenListener(object :
                TokenCompleteTextView.TokenListener<TeamMembersVO> {

            override fun onTokenAdded(token: TeamMembersVO?) {
                // A null token is forwarded as an empty string email rather than skipped.
                mPresenter?.onRecipientAdded(token?.email ?: "")
            }

            override fun onTokenRemoved(token: TeamMembersVO?) {
                // Removal is matched by email, so the presenter receives the same key that was
                // sent on add.
                mPresenter?.onRecipientRemoved(token?.email ?: "")
            }
        })
    }


    override fun initializeRecipients(vos: List<TeamMembersVO>) {
        vos.forEach {
            // Each member becomes one token; repeats in vos are refused by the no-duplicates
            // setting above.
            requireView().tcrvRecipient.addObject(it)
        }
    }

    override fun initializeMembersCompletion(vos: List<TeamMembersVO>) {
        val adapter = TeamContactRecipientAdapter(context, R.layout.cell_report_recipient_completion, vos)
        // invalidate and requestLayout make the field redraw and re-measure after the adapter is
        // swapped.
        requireView().tcrvRecipient.setAdapter(adapter)
        requireView().tcrvRecipient.invalidate()
        requireView().tcrvRecipient.requestLayout()
    }
}
