/*
 * Extends the source bar fragment with the basic source bar layout and registers itself as the
 * callback for its presenter.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.databinding.FragmentBasicSourceBarBinding
import net.midetia.android.view.presenter.BasicSourceBarPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.BasicSourceBarCallback

@PresenterProcessor(presenterClass = BasicSourceBarPresenter::class)
open class BasicSourceBarFragment : SourceBarFragment<BasicSourceBarCallback, BasicSourceBarPresenter>(), BasicSourceBarCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_basic_source_bar
    }

    override fun getViewCallback(): BasicSourceBarCallback {
        return this
    }

    override fun initializeBlockUser(text: String) {
        // Init block user
        (mBinding as FragmentBasicSourceBarBinding).block = text
        // Applies the new text at once instead of waiting for the next frame.
        mBinding?.executePendingBindings()
    }

}
