/*
 * Source bar for TV and radio mentions that reuses the basic source bar layout. The presenter
 * calls initializeBlockUser with text that is bound to the layout's block variable.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.databinding.FragmentBasicSourceBarBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TVRadioSourceBarPresenter
import net.midetia.android.view.presenter.callback.TVRadioSourceBarCallback

@PresenterProcessor(presenterClass = TVRadioSourceBarPresenter::class)
class TVRadioSourceBarFragment : SourceBarFragment<TVRadioSourceBarCallback, TVRadioSourceBarPresenter>(), TVRadioSourceBarCallback {

    override fun getContentView(): Int
        = R.layout.fragment_basic_source_bar

    override fun getViewCallback(): TVRadioSourceBarCallback
        = this

    override fun initializeBlockUser(text: String) {
        (mBinding as FragmentBasicSourceBarBinding).block = text
        // Applies the text now instead of waiting for the next frame.
        mBinding?.executePendingBindings()
    }
}
