/*
 * Conversation details screen driven by a ViewModel and a presenter. LiveData from the ViewModel
 * feeds the assignee spinner and the toolbar's open/close item. Toolbar, header and spinner
 * interactions are forwarded to the presenter. In onCreate the observers are registered before
 * super.onCreate, and listeners are wired before the presenter initialises the header. Outside
 * updates through updateView are passed straight to the presenter.
 */
package net.midetia.android.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.activity_respond_conversation_details.*
import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.databinding.ActivityRespondConversationDetailsBinding
import net.midetia.android.view.adapter.RespondAssignementAdapter
import net.midetia.android.view.component.RespondAssignementItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondConversationDetailsCallback
import net.midetia.android.view.presenter.RespondConversationDetailsPresenter
import net.midetia.android.view.presenter.RespondConversationDetailsUpdateViewCallback
import net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel
import net.midetia.android.view.vo.RespondMemberAssignementVO

@PresenterProcessor(RespondConversationDetailsPresenter::class)
class RespondConversationDetailsActivity : AbstractActivity<RespondConversationDetailsCallback, RespondConversationDetailsPresenter>(),
    RespondConversationDetailsCallback, RespondConversationDetailsUpdateViewCallback {

    var mAdapterAssignement: RespondAssignementAdapter? = null
    /**
     * The first emission creates the adapter and binds it to the spinner with nothing preselected.
     * Later emissions only replace its data. A null list becomes an empty list.
     */
    val mAssignementMembersObserver = object : Observer<List<RespondMemberAssignementVO>> {
        override fun onChanged(t: List<RespondMemberAssignementVO>?) {
            if (mAdapterAssignement == null) {
                mAdapterAssignement = RespondAssignementAdapter(this@RespondConversationDetailsActivity, t ?: arrayListOf())
                // Picking an item here only shows its name, with the first letter upper-cased.
                spRespondAssignement.setAdapterNoPreSelection(mAdapterAssignement!!) { index ->
                    val t = mAdapterAssignement?.getItemAtPosition(index)
                    spRespondAssignement.setText(upperCaseFirstLetter(t?.name ?: ""))
                }
            } else {
                mAdapterAssignement?.setDatas(t ?: arrayListOf())
            }
        }
    }
    /**
     * A value of false shows the re-open icon and the "open" title. Both true and null show the
     * close icon and the "closed" title.
     */
    val mConversationState = object : Observer<Boolean> {
        override fun onChanged(opened: Boolean?) {
            // LiveData only delivers to observers once the owner is started, which is after
            // onCreate has inflated this menu.
            val menuItem = toolbar.menu.findItem(R.id.action_open_close)
            var imageId = R.drawable.ic_respond_conversation_close
            if (opened == false) {
                imageId = R.drawable.ic_respond_conversation_re_open
                menuItem.title = getString(R.string.respond_conversation_open)
            } else {
                menuItem.title = getString(R.string.respond_conversation_closed)
            }
            menuItem.icon = ContextCompat.getDrawable(this@RespondConversationDetailsActivity,
                imageId)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_respond_conversation_details
    }

    override fun getViewCallback(): RespondConversationDetailsCallback {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ViewModelProviders scopes the ViewModel to this activity, so the same instance survives
        // configuration changes.
        val viewModel = ViewModelProviders.of(this).get(RespondConversationDetailsViewModel::class.java)
        viewModel.observeAssignements(this, mAssignementMembersObserver)
        viewModel.observeConversationState(this, mConversationState)
        super.onCreate(savedInstanceState)
        // Gives the binding a lifecycle owner so LiveData bound in the layout updates the views.
        mBinding?.lifecycleOwner = this
        (mBinding as? ActivityRespondConversationDetailsBinding)?.viewModel = viewModel
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            onBackPressed()
        }
        toolbar.inflateMenu(R.menu.menu_respond_conversation_posts)
        // Returns true only for the open/close item, marking the click as handled. Any other item
        // returns false.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_open_close) {
                mPresenter?.onClickOpenedClosedRespondConversation()
            } else {
                return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        flRespondPostUser.setOnClickListener {
            mPresenter?.onClickHeaderConversationUsersNames()
        }
        spRespondAssignement.addItemDecoration(RespondAssignementItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.divider_list)))
        // Unlike the callback given at adapter creation, a selection here also reports the member
        // to the presenter.
        spRespondAssignement.setSelectionCallback { adapter, position ->
            val member = (adapter as RespondAssignementAdapter).getItemAtPosition(position)
            spRespondAssignement.setText(upperCaseFirstLetter(member.name))
            mPresenter?.selectAssigmementMember(member)
        }
        mPresenter?.initializeHeader()
    }

    /**
     * Key and bundle are forwarded unchanged.
     */
    override fun updateView(key: Int, data: Bundle?) {
        mPresenter?.updateView(key, data)
    }

    override fun onBackPressed() {
        // The presenter is notified before the default back handling closes the screen.
        mPresenter?.onBackPressed()
        super.onBackPressed()
    }
}
