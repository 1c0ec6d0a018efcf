/*
 * Hosts the multi-step add-team-member screen, driving the presenter from the toolbar. The toolbar
 * has a back icon, a title and a "next" menu. The presenter can enable or disable "next" through
 * handleEnablingNextButton, and can later replace it with a "done" menu through inflateMenuDone.
 * Menu clicks are routed to the presenter's onClickNext and onClickDone. Pressing back from the
 * social-accounts step restores the "next" menu before the default back handling runs.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_add_member.*

import net.midetia.android.R
import net.midetia.android.view.fragment.AddMemberShareSocialAccountsFragment
import net.midetia.android.view.presenter.AddMemberCallback
import net.midetia.android.view.presenter.AddMemberEnableNextStepCallback
import net.midetia.android.view.presenter.AddMemberPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(AddMemberPresenter::class)
class AddMemberActivity : AbstractActivity<AddMemberCallback, AddMemberPresenter>(),
    AddMemberCallback, AddMemberEnableNextStepCallback {

    override fun getContentView() = R.layout.activity_add_member
    override fun getViewCallback(): AddMemberCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first, so the content view and the presenter exist before the toolbar is
        // touched.
        super.onCreate(savedInstanceState)

        //Initializing the navigation icon toolbar
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_blue)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbar.title = getString(R.string.add_team_member_title)
        toolbar.inflateMenu(R.menu.menu_add_member_next)
        // Returning true marks the click as handled; any other item id returns false.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_next -> { mPresenter?.onClickNext(); true }
                R.id.action_done -> { mPresenter?.onClickDone(); true }
                else -> false
            }
        }
    }

    override fun handleEnablingNextButton(enable: Boolean) {
        // Does nothing when the current menu has no action_next item.
        toolbar.menu.findItem(R.id.action_next)?.let {
            it.isEnabled = enable
        }
    }

    override fun inflateMenuDone() {
        // Cleared first because inflateMenu adds items to the existing menu instead of replacing
        // them.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_done)
    }

    /**
     * When the container currently holds AddMemberShareSocialAccountsFragment, the toolbar is
     * reset to menu_add_member_next before super handles back.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.flAddMemberContainer) as? AddMemberShareSocialAccountsFragment)
            ?.let {
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_add_member_next)
            }

        super.onBackPressed()
    }
}
