/*
 * Hosts a form for connecting a social network, with email and full-name fields, a MentionWebView
 * and a progress bar. The presenter gets the web view and progress bar through the getters and
 * reports field errors through the display and reset methods. The fields and form visibility are
 * set through data-binding variables. The presenter is stored in the binding once the view exists,
 * and activity results are passed on to it after the base class sees them.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import kotlinx.android.synthetic.main.fragment_social_network_connect.*

import net.midetia.android.R
import net.midetia.android.databinding.FragmentSocialNetworkConnectBinding
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SocialNetworkConnectPresenter
import net.midetia.android.view.presenter.callback.SocialNetworkConnectCallback

@PresenterProcessor(presenterClass = SocialNetworkConnectPresenter::class)
class SocialNetworkConnectFragment
    : AbstractFragment<SocialNetworkConnectCallback, SocialNetworkConnectPresenter>(), SocialNetworkConnectCallback {

    override fun getContentView(): Int = R.layout.fragment_social_network_connect

    override fun getViewCallback(): SocialNetworkConnectCallback = this

    override fun displayEmailError(error: String) {
        // Setting a non-null message shows the error under the email field.
        tilSocialNetworkEmail.error = error
    }

    override fun resetEmailError() {
        tilSocialNetworkEmail.error = null
        // Clearing the text alone leaves error mode on, so it is switched off as well.
        tilSocialNetworkEmail.isErrorEnabled = false
    }

    override fun displayFullnameError(error: String) {
        tilSocialNetworkFullname.error = error
    }


    override fun resetFullnameError() {
        tilSocialNetworkFullname.error = null
        tilSocialNetworkFullname.isErrorEnabled = false
    }

    // Exposes the layout's web view so the presenter can drive it.
    override fun getWebView(): MentionWebView = wvSocialNetwork

    override fun getProgressBar(): ProgressBar = pbSocialNetworkLoad

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps this fragment instance, and so its presenter reference, across activity recreation
        // such as rotation.
        retainInstance = true

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as FragmentSocialNetworkConnectBinding).presenter = mPresenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter gets every result, whatever the request code, after the base class has
        // handled it.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    // Binding variable ids: 35 name, 16 email, 13 form visibility
    override fun initializeView(email: String, name: String) {
        mBinding?.setVariable(35, name)
        mBinding?.setVariable(16, email)
        // Setting up the fields always shows the form, whatever visibility was set before.
        mBinding?.setVariable(13, true)
        // Applies the three values at once instead of waiting for the next frame.
        mBinding?.executePendingBindings()
    }

    override fun restoreFormVisibility(displayForm: Boolean) {
        // Unlike displayForm, this does not force pending bindings, so the change lands on the
        // next binding pass.
        mBinding?.setVariable(13, displayForm)
    }

    override fun displayForm(displayForm: Boolean) {
        mBinding?.setVariable(13, displayForm)
        mBinding?.executePendingBindings()
    }
}
