/*
 * Fills the Twitter source bar through data binding as the presenter delivers account info and the
 * block-user label. Each setter casts the shared mBinding to the binding generated for this
 * layout, and executePendingBindings applies the new values at once instead of on the next frame.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.databinding.FragmentTwitterSourceBarBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TwitterSourceBarPresenter
import net.midetia.android.view.presenter.callback.TwitterSourceBarCallback
import net.midetia.android.view.vo.TwitterSourceBarInfoVO

@PresenterProcessor(presenterClass = TwitterSourceBarPresenter::class)
class TwitterSourceBarFragment : SourceBarFragment<TwitterSourceBarCallback, TwitterSourceBarPresenter>(),
    TwitterSourceBarCallback {
    override fun getViewCallback(): TwitterSourceBarCallback {
        return this
    }

    override fun initializeTwitterSourceBarInfo(vo: TwitterSourceBarInfoVO) {
        (mBinding as FragmentTwitterSourceBarBinding).setTwitterInfo(vo)
        mBinding?.executePendingBindings()
    }

    override fun initializeBlockUser(text: String) {
        (mBinding as FragmentTwitterSourceBarBinding).setBlock(text)
        mBinding?.executePendingBindings()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_twitter_source_bar
    }
}
