/*
 * Shows a screen from which a social account can be connected, with back navigation on the
 * toolbar. Each of the three connect labels opens SettingsDetailsActivity with the same
 * fragment-id extra, but with its own type value and request code (10, 11 or 12). The result of
 * that activity comes back through onActivityResult and goes straight to the presenter, which
 * tells the three cases apart by request code.
 */
package net.midetia.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.FeatureSocialAccountConnectCallback
import net.midetia.android.view.presenter.FeatureSocialAccountConnectPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(FeatureSocialAccountConnectPresenter::class)
class FeatureSocialAccountConnectActivity: AbstractActivity<FeatureSocialAccountConnectCallback, FeatureSocialAccountConnectPresenter>(), FeatureSocialAccountConnectCallback {

    override fun getContentView(): Int {
        return R.layout.activity_feature_social_account_connect
    }


    override fun getViewCallback(): FeatureSocialAccountConnectCallback {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar title is set here and not by the presenter, and its back icon calls
        // onBackPressed.
        findViewById<MentionToolbar>(R.id.toolbar).let {
            it.title = getString(R.string.connect_social_account)
            it.setNavigation(R.drawable.ic_back_blue) { onBackPressed() }
        }

        // The type extras 3, 4 and 5 and request codes 10, 11 and 12 are paired one-to-one with
        // the labels, so a change here must match the presenter's handling.
        findViewById<TextView>(R.id.tvConnectTwitterAccount).setOnClickListener {
            val intent = Intent(this, SettingsDetailsActivity::class.java)
            intent.putExtra("param_settings_details_fragment_inject", R.id.id_settings_add_social_account)
            intent.putExtra("param_settings_add_social_account_type", 3)
            startActivityForResult(intent, 10)
        }
        findViewById<TextView>(R.id.tvConnectFacebookAccount).setOnClickListener {
            val intent = Intent(this, SettingsDetailsActivity::class.java)
            intent.putExtra("param_settings_details_fragment_inject", R.id.id_settings_add_social_account)
            intent.putExtra("param_settings_add_social_account_type", 4)
            startActivityForResult(intent, 11)
        }
        findViewById<TextView>(R.id.tvConnectInstagramAccount).setOnClickListener {
            val intent = Intent(this, SettingsDetailsActivity::class.java)
            intent.putExtra("param_settings_details_fragment_inject", R.id.id_settings_add_social_account)
            intent.putExtra("param_settings_add_social_account_type", 5)
            startActivityForResult(intent, 12)
        }
    }

    /**
     * The base class handles the result first, then mPresenter, if it is not null, gets the same
     * request code, result code and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }
}
