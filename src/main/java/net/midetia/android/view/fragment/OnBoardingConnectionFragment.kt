package net.midetia.android.view.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.midetia.android.R
import net.midetia.android.databinding.FragmentOnboardingConnectionBinding
import net.midetia.android.view.presenter.OnBoardingConnectionPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.OnBoardingConnectionCallback

@PresenterProcessor(presenterClass = OnBoardingConnectionPresenter::class)
class OnBoardingConnectionFragment : AbstractFragment<OnBoardingConnectionCallback, OnBoardingConnectionPresenter>(), OnBoardingConnectionCallback {

    override fun getContentView() = R.layout.fragment_onboarding_connection

    override fun getViewCallback(): OnBoardingConnectionCallback = this

    /**
     * Called to have the fragment instantiate its user interface view. This will be called between onCreate(Bundle) and onViewCreated.
     * Binds the presenter to the layout.
     *
     * @param inflater           the LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.  The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState if non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return the view for the UI or null
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is read only after super.onCreateView has run. The cast holds only while
        // this layout generates FragmentOnboardingConnectionBinding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (mBinding as FragmentOnboardingConnectionBinding).presenter = mPresenter
        return view
    }

    override fun initializeSignInButtonText(text: SpannableStringBuilder) {
        // Binding variable id of the sign-in button text
        mBinding?.setVariable(51, text)
        // Applies the new text now rather than on the next frame. With no binding, both calls are
        // skipped.
        mBinding?.executePendingBindings()
    }
}
