/*
 * Shows a toolbar and a divided list of social accounts to pick from, with the presenter driving
 * the screen through the callback methods this class implements. The presenter fills the list with
 * initializeSocialAccounts, inflates the toolbar menu with displayMenu and shows or hides the
 * picker action with displayMenuItem. A click on that action goes back to the presenter. Leaving
 * the screen by back navigation marks the host activity's result as cancelled.
 */
package net.midetia.android.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_social_account_picker.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.SocialAccountPickerAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SocialAccountPickerPresenter
import net.midetia.android.view.presenter.callback.SocialAccountPickerCallback
import net.midetia.android.view.vo.SocialAccountPickerVO

@PresenterProcessor(presenterClass = SocialAccountPickerPresenter::class)
class SocialAccountPickerFragment
    : AbstractFragment<SocialAccountPickerCallback, SocialAccountPickerPresenter>(), SocialAccountPickerCallback, Toolbar.OnMenuItemClickListener {

    override fun getContentView(): Int = R.layout.fragment_social_account_picker

    override fun getViewCallback(): SocialAccountPickerCallback = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(getString(R.string.toolbar_social_account_picker_title))
        // The back arrow goes through the activity's back handling rather than closing the
        // fragment directly.
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            activity?.onBackPressed()
        }

        toolbar.setOnMenuItemClickListener(this)

        rvSocialAccountsPicker.layoutManager = LinearLayoutManager(context)
        // The divider drawable needs a non-null context, so the decoration is skipped while the
        // fragment is detached.
        if (context != null) {
            rvSocialAccountsPicker.addItemDecoration(DividerItemDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list)))
        }
    }

    override fun initializeSocialAccounts(vos: List<SocialAccountPickerVO>) {
        // The adapter gets the presenter so rows can report taps; this throws if no presenter
        // exists when the list arrives.
        rvSocialAccountsPicker.adapter = SocialAccountPickerAdapter(context, vos, mPresenter!!)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the click as consumed; any other item returns false so other
            // handlers can take it.
            R.id.action_menu_picker -> {
                mPresenter?.onClickMenuAction()
                true
            }
            else -> false
        }
    }

    override fun displayMenu(menuId: Int) {
        toolbar.inflateMenu(menuId)
    }

    override fun displayMenuItem(display: Boolean) {
        // Needs an earlier displayMenu call that inflated a menu containing action_menu_picker,
        // since findItem otherwise returns null.
        toolbar.menu.findItem(R.id.action_menu_picker).isVisible = display
    }

    override fun onBackPressed(): Boolean {
        // The cancelled result is set before delegating, so the caller sees a cancellation unless
        // a later setResult replaces it.
        activity?.setResult(Activity.RESULT_CANCELED)
        return super.onBackPressed()
    }

}
