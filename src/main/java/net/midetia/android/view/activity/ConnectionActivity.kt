/*
 * Hosts the connection flow, in which the presenter picks and swaps the displayed fragment. Child
 * fragments ask for a change through onChangeConnectionFragment, and the activity forwards that
 * request unchanged. Activity results and back presses also go to the presenter. The toolbar's
 * back icon and title are used only on phones.
 */
package net.midetia.android.view.activity

import android.content.Intent
import android.os.Bundle

import kotlinx.android.synthetic.main.activity_connection.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.listener.OnChangeConnectionFragmentListener
import net.midetia.android.view.presenter.ConnectionPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.ConnectionCallback

@PresenterProcessor(ConnectionPresenter::class)
class ConnectionActivity : AbstractActivity<ConnectionCallback, ConnectionPresenter>(),
    ConnectionCallback, OnChangeConnectionFragmentListener {

    override fun getContentView() = R.layout.activity_connection
    override fun getViewCallback(): ConnectionCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The initial fragment is chosen from the launch intent's action, and
        // "action_connection_signin" is used when the intent has no action.
        mPresenter?.initializeFragmentByAction(savedInstanceState, intent.action ?: "action_connection_signin")

        // Tablets get no navigation icon, and updateToolbarTitle ignores titles on them as well.
        if (!mIsTablet)
            toolbar.setNavigation(R.drawable.ic_back_blue) { onBackPressed() }
    }

    override fun onChangeConnectionFragment(index: Int, bundle: Bundle?) {
        mPresenter?.onChangeConnectionFragment(index, bundle)
    }

    override fun updateToolbarTitle(title: String) {
        if (!mIsTablet) {
            toolbar.title = title
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Unlike AlertActivity, here a null presenter or a false result blocks the default back;
        // the title is refreshed in every case.
        if (mPresenter?.onBackPressed() == true)
            super.onBackPressed()

        mPresenter?.updateToolbarTitle()
    }
}
