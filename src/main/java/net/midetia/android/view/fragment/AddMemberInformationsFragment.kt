/*
 * Collects a new team member's name, mail and role for the presenter. Edits to either text field
 * are watched through RxBinding, and each change sends both current values to the presenter's
 * updateNextStepState. The presenter fills the role spinner through initializeRoleList, and the
 * host reads the three entered values with getInformations once checkInformationValidity passes.
 * The two subscriptions live only as long as the view, from onViewCreated to onDestroyView.
 */
package net.midetia.android.view.fragment

import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.utils.textContent
import net.midetia.android.view.adapter.TeamManageRoleAdapter
import net.midetia.android.view.presenter.AddMemberInformationsCallback
import net.midetia.android.view.presenter.AddMemberInformationsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.vo.TeamMemberRoleVO
import android.os.Bundle
import android.view.View
import kotlin.Triple

@PresenterProcessor(presenterClass = AddMemberInformationsPresenter::class)
class AddMemberInformationsFragment : AbstractFragment<AddMemberInformationsCallback, AddMemberInformationsPresenter>(), AddMemberInformationsCallback {


    override fun getViewCallback(): AddMemberInformationsCallback
        = this
    override fun getContentView(): Int
        = R.layout.fragment_add_member_informations


    lateinit var mDisposableName : Disposable

    lateinit var mDisposableMail : Disposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has already passed onViewCreated to the presenter.
        // afterTextChangeEvents also emits the field's current state on subscription, so the
        // presenter gets one update right away.
        mDisposableName = RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.etAddMemberName))
                .subscribe {
                    // A null editable is sent as an empty string.
                    val name = it.editable()?.toString()
                    // The other field is read back as it stands now, so the presenter always
                    // judges the name and mail together.
                    mPresenter?.updateNextStepState(name ?: "", requireView().findViewById<EditText>(R.id.etAddMemberMail).textContent())
                }

        mDisposableMail = RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.etAddMemberMail))
                .subscribe {
                    val mail = it.editable()?.toString()
                    mPresenter?.updateNextStepState(requireView().findViewById<EditText>(R.id.etAddMemberName).textContent() , mail ?: "")
                }
    }

    fun checkInformationValidity(): Boolean {
        // Only the mail is checked here, and the result is false while no presenter exists.
        return mPresenter?.checkInformationValidity(requireView().findViewById<EditText>(R.id.etAddMemberMail).textContent()) ?: false
    }

    fun getInformations(): Triple<String, String, String> {
        val name = requireView().findViewById<EditText>(R.id.etAddMemberName).textContent()
        val mail = requireView().findViewById<EditText>(R.id.etAddMemberMail).textContent()
        // With no role selected, selectedItem is null and the key falls back to an empty string.
        val key = (requireView().findViewById<AppCompatSpinner>(R.id.acsAddMemberRole).selectedItem as TeamMemberRoleVO?)?.key ?: ""
        return Triple(name, mail, key)
    }

    override fun initializeRoleList(vos: List<TeamMemberRoleVO>) {
        // The two layouts size the closed spinner and its dropdown rows separately.
        val roleAdapter = TeamManageRoleAdapter(context, R.layout.simple_spinner_item_16, vos)
        roleAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_16)
        requireView().findViewById<AppCompatSpinner>(R.id.acsAddMemberRole).adapter = roleAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops both listeners from reaching into a view that no longer exists.
        mDisposableName.dispose()
        mDisposableMail.dispose()
    }
}
