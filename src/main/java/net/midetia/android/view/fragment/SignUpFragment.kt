/*
 * Runs the account creation screen, which has email, full name, password and confirmation fields.
 * Pressing DONE on the confirmation field sends all four strings to SignUpPresenter. The presenter
 * reports back through the SignUpCallback methods here. Each field has its own display and reset
 * pair, and all of them go through the shared helpers displayError and resetError, so every field
 * shows and clears errors the same way. Like the sign-in screen, this fragment forwards permission
 * results to the presenter and can disable the Google connect button.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import kotlinx.android.synthetic.main.fragment_signup.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.databinding.FragmentSignupBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SignUpPresenter
import net.midetia.android.view.presenter.callback.SignUpCallback

@PresenterProcessor(presenterClass = SignUpPresenter::class)
class SignUpFragment : AbstractFragment<SignUpCallback, SignUpPresenter>(), SignUpCallback {

    override fun getViewCallback(): SignUpCallback {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun getContentView() = R.layout.fragment_signup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mBinding as FragmentSignupBinding).presenter = mPresenter

        // The listener sits only on the confirmation field, so the other fields submit nothing
        // from the keyboard. Any action hides the keyboard, but only DONE submits. Arguments go in
        // the order email, full name, password, confirmation, and this order has to match
        // onClickCreateAccount.
        view.etSignUpRePassword.setOnEditorActionListener { view, actionId, _ ->
            hideKeyboard(activity, view.windowToken)

            if (actionId == EditorInfo.IME_ACTION_DONE) mPresenter?.onClickCreateAccount(
                requireView().etSignUpEmail.text.toString(),
                requireView().etSignUpFullname.text.toString(),
                requireView().etSignUpPassword.text.toString(),

                requireView().etSignUpRePassword.text.toString()
            )
            // Only DONE is consumed, so other actions keep their default editor behaviour.
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    override fun initializeRedirectSignIn(spannable: SpannableStringBuilder) {
        // 46 is the generated binding variable id for the redirect text
        mBinding?.setVariable(46, spannable)
        // Applies the new spannable at once. Both calls are skipped if mBinding is null.
        mBinding?.executePendingBindings()
    }

    override fun displayEmailError(error: String) {
        displayError(requireView().tilSignUpEmail, error)
    }

    override fun resetEmailError() {
        resetError(requireView().tilSignUpEmail)
    }

    override fun displayFullnameError(error: String) {
        displayError(requireView().tilSignUpFullname, error)
    }

    override fun resetFullnameError() {
        resetError(requireView().tilSignUpFullname)
    }

    override fun displayPasswordError(error: String) {
        displayError(requireView().tilSignUpPassword, error)
    }

    override fun resetPasswordError() {
        resetError(requireView().tilSignUpPassword)
    }

    override fun displayErrorConfirmPassword(error: String) {
        displayError(requireView().tilSignUpRePassword, error)
    }

    override fun resetConfirmPasswordError() {
        resetError(requireView().tilSignUpRePassword)
    }

    /**
     * Setting a non-empty error also turns on the layout's error display if it was off.
     */
    private fun displayError(textInputLayout: TextInputLayout, error: String) {
        textInputLayout.error = error
    }

    /**
     * The error is cleared and errorEnabled is turned off so the reserved space collapses. A later
     * displayError turns it back on.
     */
    private fun resetError(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    /**
     * Hands out this fragment, whose onRequestPermissionsResult forwards results to the presenter.
     */
    override fun getFragmentForPermission(): Fragment {
        return this
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the base class has handled the same result.
        mPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun disableGoogleConnectButton() {
        // Only disables the container. Nothing in this fragment enables it again.
        requireView().llGoogleConnect.isEnabled = false
    }
}
