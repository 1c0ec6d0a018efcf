/*
 * Lists influencers in a vertical RecyclerView with dividers between rows. Layout and decoration
 * are set once the view is created, and the items arrive later through initializeInfluencers,
 * which builds a new adapter on each call. updateContent only forwards a module id to the
 * presenter and is ignored while no presenter is set.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.InfluencersFeedAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.InfluencersFeedPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.InfluencersFeedCallback
import net.midetia.android.view.vo.InfluencerVO

@PresenterProcessor(presenterClass = InfluencersFeedPresenter::class)
class InfluencersFeedFragment
    : AbstractFragment<InfluencersFeedCallback, InfluencersFeedPresenter>(), InfluencersFeedCallback {

    override fun getContentView(): Int = R.layout.fragment_influencers_feed

    override fun getViewCallback(): InfluencersFeedCallback =
        this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical and not reversed, so the first influencer sits at the top.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rvInfluencersFeed).layoutManager = layoutManager

        // The divider drawable needs a context; a detached fragment shows the list without
        // dividers.
        if (context != null) {
            requireView().findViewById<RecyclerView>(R.id.rvInfluencersFeed)
                .addItemDecoration(DividerItemDecoration(
                    context,
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.divider_list
                    )
                ))
        }
    }

    override fun initializeInfluencers(vos: List<InfluencerVO>) {
        if (context != null) {
            // A new adapter replaces any earlier one, so each call shows only the given list. A
            // call made while detached is dropped.
            val adapter = InfluencersFeedAdapter(context, vos)
            requireView().findViewById<RecyclerView>(R.id.rvInfluencersFeed).adapter = adapter
        }
    }

    fun updateContent(moduleId: String) {
        mPresenter?.updateContent(moduleId)
    }


}
