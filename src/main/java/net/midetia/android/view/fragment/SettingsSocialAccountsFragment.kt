/*
 * Shows the user's social accounts in a list where a row can be swiped left to delete, with an
 * undo snackbar. List data and each deletion step arrive through the overridden
 * SettingsSocialAccountsCallback methods, and user actions go back to mPresenter. displaySnackbar
 * offers undo, and its Cancel action calls cancelSocialAccountAttemptToDelete. A pending delete is
 * committed with confirmDeleteSocialAccount when a still-visible snackbar is cut short, by
 * verifySnackbarVisibility or by onDestroyView. Activity results are also handed to the presenter.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_settings_social_accounts.view.*
import net.midetia.android.R
import net.midetia.android.core.event.SnackbarSocialAccountEvent
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.SettingsSocialAccountsAdapter
import net.midetia.android.view.component.DividerItemSettingsSocialAccountDecoration
import net.midetia.android.view.component.SnackbarStateCallback
import net.midetia.android.view.component.SwipeSocialAccountCallback
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsSocialAccountsPresenter
import net.midetia.android.view.presenter.callback.SettingsSocialAccountsCallback
import net.midetia.android.view.vo.SettingsSocialAccountVO

@PresenterProcessor(presenterClass = SettingsSocialAccountsPresenter::class)
class SettingsSocialAccountsFragment : AbstractFragment<SettingsSocialAccountsCallback, SettingsSocialAccountsPresenter>(), SettingsSocialAccountsCallback {

    /**
     * Built in initializeSocialAccountsList on its first call, so it stays null until the first
     * list arrives.
     */
    var mAdapter: SettingsSocialAccountsAdapter? = null
    /**
     * Holds the snackbar of the pending delete; verifySnackbarVisibility sets it back to null
     * after committing.
     */
    var mSnackbar: Snackbar? = null
    /**
     * Kept so the same instance can be removed from the snackbar later.
     */
    var mSnackbarCallback: SnackbarStateCallback? = null

    override fun getContentView(): Int {
        return R.layout.fragment_settings_social_accounts
    }

    override fun getViewCallback(): SettingsSocialAccountsCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbar.setTitle(getString(R.string.settings_social_accounts_title))

        // The back arrow is added only when isPortrait returns true for the hosting activity.
        activity?.let {
            if (isPortrait(it)) {
                requireView().toolbar.setNavigation(R.drawable.ic_back_blue) {
                    activity?.onBackPressed()
                }
            }
        }

        requireView().rvSocialAccounts.layoutManager = LinearLayoutManager(context)
        // This may assign null if no list has arrived yet; initializeSocialAccountsList attaches
        // the adapter once it exists.
        requireView().rvSocialAccounts.adapter = mAdapter

        context?.let {
            requireView().rvSocialAccounts.addItemDecoration(
                DividerItemSettingsSocialAccountDecoration(it,
                    ContextCompat.getDrawable(context!!, R.drawable.divider_separator))
            )
        }

        requireView().rvSocialAccounts.itemAnimator = DefaultItemAnimator()

        val swipeToDeleteCallback: ItemTouchHelper.Callback =
                SwipeSocialAccountCallback(0, ItemTouchHelper.LEFT)

        // Attaching the helper is what lets the list rows react to the swipe handled by the
        // callback.
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(requireView().rvSocialAccounts)
    }

    override fun initializeSocialAccountsList(vos: List<SettingsSocialAccountVO>) {
        // Without a context the list is ignored, so data delivered after the fragment detaches is
        // dropped.
        if (context != null) {
            // The first call creates and attaches the adapter; later calls keep that instance and
            // only swap its data.
            if (mAdapter == null) {
                mAdapter = SettingsSocialAccountsAdapter(
                        context,
                        vos,
                        mPresenter)
                requireView().rvSocialAccounts.adapter = mAdapter
            } else {
                mAdapter?.setDatas(vos)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun verifySnackbarVisibility() {
        // A snackbar that is still shown means undo was not pressed, so the delete is confirmed
        // before the snackbar is dismissed.
        mSnackbar?.takeIf { it.isShown }?.let {
            mPresenter?.confirmDeleteSocialAccount()

            mSnackbar?.dismiss()

            mSnackbarCallback?.let {
                mSnackbar?.removeCallback(it)
            }

            // Clearing the reference makes a repeated call a no-op until a new snackbar is
            // displayed.
            mSnackbar = null
        }
    }

    override fun displaySnackbar(vo: SettingsSocialAccountVO) {
        mSnackbar = Snackbar.make(requireView(),
                getString(R.string.settings_social_accounts_delete, vo.title), Snackbar.LENGTH_LONG)
        // Pressing Cancel asks the presenter to undo the attempt instead of confirming it.
        mSnackbar?.setAction(R.string.cancel, {
            mPresenter?.cancelSocialAccountAttemptToDelete()
        })

        mSnackbar?.view?.setBackgroundColor(Color.WHITE)

        context?.let {
            mSnackbar?.setActionTextColor(ContextCompat.getColor(it, R.color.colorPrimary))

            // Inside this lambda `it` still refers to the context from the outer let, because the
            // view is named snackbarText.
            mSnackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.let {
                snackbarText ->
                snackbarText.setTextColor(ContextCompat.getColor(it, R.color.caption2))
            }
        }

        mSnackbarCallback = SnackbarStateCallback(SnackbarSocialAccountEvent::class)
        mSnackbarCallback?.let {
            mSnackbar?.addCallback(it)
        }

        mSnackbar?.show()
    }

    override fun notifyRemoveSocialAccount(position: Int) {
        mAdapter?.notifyItemRemoved(position)
    }

    override fun notifyAddSocialAccount(position: Int) {
        mAdapter?.notifyItemInserted(position)
    }

    override fun onDestroyView() {
        // Tearing down the view with undo still offered commits the delete rather than leaving it
        // pending.
        mSnackbar?.takeIf { it.isShown }?.let {
            mPresenter?.confirmDeleteSocialAccount()

            mSnackbar?.dismiss()
        }

        // The callback is removed whether or not the snackbar was still shown.
        mSnackbarCallback?.let {
            mSnackbar?.removeCallback(it)
        }

        super.onDestroyView()
    }
}
