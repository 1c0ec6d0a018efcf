/*
 * Shows the details of a TV or radio mention through data binding. Once the view exists, the
 * header gets card padding on the left, top and right, with none at the bottom. The presenter is
 * also bound so the layout can reach it. When the presenter calls initializeTVRadio, the item is
 * bound as well.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.fragment_tv_radio_mention_details.view.*

import net.midetia.android.R
import net.midetia.android.databinding.FragmentTvRadioMentionDetailsBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter
import net.midetia.android.view.presenter.callback.TVRadioMentionDetailsCallback
import net.midetia.android.view.vo.TVRadioVO

@PresenterProcessor(presenterClass = TVRadioMentionDetailsPresenter::class)
class TVRadioMentionDetailsFragment : AbstractFragment<TVRadioMentionDetailsCallback, TVRadioMentionDetailsPresenter>(), TVRadioMentionDetailsCallback {

    override fun getContentView(): Int
        = R.layout.fragment_tv_radio_mention_details

    override fun getViewCallback(): TVRadioMentionDetailsCallback
        = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().clMentionDetailsHeader.setPadding(
            resources.getDimensionPixelSize(R.dimen.padding_card_mention_details),
            resources.getDimensionPixelSize(R.dimen.padding_card_mention_details),
            resources.getDimensionPixelSize(R.dimen.padding_card_mention_details),
            0
        )
        (mBinding as FragmentTvRadioMentionDetailsBinding?)?.presenter = mPresenter
        // Applies the bound presenter at once rather than on the next frame. The safe casts mean
        // nothing happens if no binding was created.
        mBinding?.executePendingBindings()
    }

    override fun initializeTVRadio(vo: TVRadioVO) {
        (mBinding as FragmentTvRadioMentionDetailsBinding?)?.vo = vo
        // Pushes the new item into the views right away, so they show it before this callback
        // returns.
        mBinding?.executePendingBindings()
    }
}
