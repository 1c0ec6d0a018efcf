/*
 * Shows a forgot-password form whose layout binding is given the presenter directly, and forwards
 * each edit of the e-mail field to SettingsForgetPasswordPresenter. The presenter pushes a loaded
 * e-mail back through initializeEmail. It also shows or clears validation messages on the e-mail
 * input layout through displayEmailError and resetEmailError. The single text subscription lives
 * from onViewCreated until onDestroyView.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_settings_forget_password.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentSettingsForgetPasswordBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsForgetPasswordPresenter
import net.midetia.android.view.presenter.callback.SettingsForgetPasswordCallback
import net.midetia.android.view.vo.ForgetPasswordVO

@PresenterProcessor(
    presenterClass = SettingsForgetPasswordPresenter::class)
class SettingsForgetPasswordFragment
    : AbstractFragment<SettingsForgetPasswordCallback,
        SettingsForgetPasswordPresenter>(), SettingsForgetPasswordCallback {

    // Created in onViewCreated and disposed in onDestroyView.
    var mDisposableEmail: Disposable? = null

    override fun getContentView(): Int = R.layout.fragment_settings_forget_password

    override fun getViewCallback(): SettingsForgetPasswordCallback = this

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view,
                            savedInstanceState)

        requireView().toolbar.setTitle(getString(R.string.settings_forget_password_title))

        // Unlike an orientation check, the back arrow is installed here in every orientation.
        requireView().toolbar.setNavigation(R.drawable.ic_back_blue) {

            activity?.onBackPressed()
        }

        (mBinding as FragmentSettingsForgetPasswordBinding?)?.presenter = mPresenter
        // The presenter is exposed as a binding variable so layout expressions can call it, and
        // executePendingBindings applies it at once.
        mBinding?.executePendingBindings()

        mDisposableEmail =
                RxTextView.afterTextChangeEvents(requireView().etForgetPasswordEmail)
                    // The empty field's first value would overwrite the account's e-mail when the
                    // presenter has already loaded it.
                    .skipInitialValue()
                    .subscribe {

                        // A null Editable becomes an empty string before it reaches the presenter.
                        val text = it.editable()?.toString() ?: ""
                        mPresenter?.updateEmail(text)
                    }
    }

    // Rebinds the vo and flushes it, so the e-mail field shows the value the presenter loaded.
    override fun initializeEmail(vo: ForgetPasswordVO) {

        (mBinding as FragmentSettingsForgetPasswordBinding?)?.vo = vo
        mBinding?.executePendingBindings()
    }

    override fun displayEmailError(message: String) {

        displayError(requireView().tilForgetPasswordEmail,
                     message)
    }

    override fun resetEmailError() {

        resetError(requireView().tilForgetPasswordEmail)
    }

    private fun displayError(textInputLayout: TextInputLayout,
                             error: String) {

        textInputLayout.error = error
    }

    // Clearing only the text would keep the error area enabled and still reserving space;
    // disabling it collapses that area.
    private fun resetError(textInputLayout: TextInputLayout) {

        textInputLayout.apply {

            error = null
            isErrorEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposes only if still active; a null field is skipped.
        mDisposableEmail?.takeIf {

            !it.isDisposed

        }?.dispose()
    }
}
