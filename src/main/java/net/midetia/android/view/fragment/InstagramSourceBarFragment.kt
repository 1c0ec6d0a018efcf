/*
 * Sets up the Instagram source bar on top of the shared source-bar fragment: once the view is
 * created it hands the presenter to the binding, and the presenter later supplies the block-user
 * label through the callback.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import net.midetia.android.R
import net.midetia.android.databinding.FragmentInstagramSourceBarBinding
import net.midetia.android.view.presenter.InstagramSourceBarPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.InstagramSourceBarCallback

@PresenterProcessor(presenterClass = InstagramSourceBarPresenter::class)
class InstagramSourceBarFragment : SourceBarFragment<InstagramSourceBarCallback, InstagramSourceBarPresenter>(), InstagramSourceBarCallback {

    override fun getViewCallback(): InstagramSourceBarCallback
        = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as FragmentInstagramSourceBarBinding?)?.presenter = mPresenter
        mBinding?.executePendingBindings()
    }

    override fun initializeBlockUser(text: String) {
        (mBinding as FragmentInstagramSourceBarBinding?)?.block = text
        // The label is bound and applied at once.
        mBinding?.executePendingBindings()
    }

    override fun getContentView(): Int
        = R.layout.fragment_instagram_source_bar
}
