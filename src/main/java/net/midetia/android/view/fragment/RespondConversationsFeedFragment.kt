/*
 * Shows a presenter-driven list of conversations in a RecyclerView, with a placeholder layout
 * linked as the list's empty view. The presenter feeds the list through the callback methods:
 * initializeConversationsList builds or refreshes the adapter, and the notify methods pass change
 * events on to it. Taps on a row and activity results are both handed back to mPresenter, so the
 * presenter owns the list order and every decision about what a row does.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_respond_conversations_feed.view.*
import net.midetia.android.R
import net.midetia.android.view.adapter.RespondConversationFeedAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondConversationsFeedCallback
import net.midetia.android.view.presenter.RespondConversationsFeedPresenter
import net.midetia.android.view.vo.RespondConversationFeedVO

@PresenterProcessor(presenterClass = RespondConversationsFeedPresenter::class)
class RespondConversationsFeedFragment : AbstractFragment<RespondConversationsFeedCallback, RespondConversationsFeedPresenter>(),
        RespondConversationsFeedCallback {

    override fun getViewCallback(): RespondConversationsFeedCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_conversations_feed

    /**
     * Lives on the fragment rather than on the view, so it survives a view recreation. It stays
     * null until the first list arrives.
     */
    var mAdapter: RespondConversationFeedAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the placeholder container as the list's empty view. updatePlaceHolder fills in its
        // texts.
        requireView().rvRespondConversationsFeed.setEmptyView(requireView().respondPlaceholderEmptyConv)
        requireView().rvRespondConversationsFeed.layoutManager = LinearLayoutManager(context)
        // The divider is added only when a context is attached. Inside the block, requireContext
        // is used rather than the lambda value.
        context?.let {
            requireView().rvRespondConversationsFeed.addItemDecoration(DividerItemDecoration(requireContext(), ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)))

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the default handling. With no presenter, the result is dropped.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initializeConversationsList(vos: MutableList<RespondConversationFeedVO>) {
        // The first call builds and attaches the adapter. Later calls keep that adapter, swap its
        // data and attach it to the list again if the view was recreated.
        if (mAdapter == null) {
            // The click lambda passes only the adapter position, so the presenter must resolve it
            // against its own copy of the list in the same order.
            mAdapter = RespondConversationFeedAdapter(context, vos, { position: Int ->
                mPresenter?.onClickConversation(position)
            })
            // RecyclerView refuses to change stable ids once observers are registered, so this
            // must come before the adapter is attached below.
            mAdapter?.setHasStableIds(true)
            requireView().rvRespondConversationsFeed.adapter = mAdapter
        } else {
            mAdapter?.setDatas(vos)
            // Identity comparison: after a view recreation, the new RecyclerView has no adapter
            // and gets the kept one back.
            if (requireView().rvRespondConversationsFeed.adapter !== mAdapter) {
                requireView().rvRespondConversationsFeed.adapter = mAdapter
            }
        }
    }

    /**
     * All three values are plain strings, including the icon, which is shown as the text of a
     * TextView.
     */
    override fun updatePlaceHolder(icon: String, title: String, desc: String) {
        requireView().tvRespondPlaceholderIC.text = icon
        requireView().tvRespondPlaceholderTitle.text = title
        requireView().tvRespondPlaceholderDesc.text = desc
    }

    override fun notifyDataSetChanged() {
        // This and the other notify methods do nothing until initializeConversationsList has
        // created the adapter. Positions are passed on unchanged.
        mAdapter?.notifyDataSetChanged()
    }

    override fun notifyItemRemoved(position: Int) {
        mAdapter?.notifyItemRemoved(position)
    }

    override fun notifyItemInserted(position: Int) {
        mAdapter?.notifyItemInserted(position)
    }

    override fun notifyItemChanged(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

}
