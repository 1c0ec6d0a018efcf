/*
 * Fragment that shows a vertical, divided list of comment value objects under a toolbar whose back
 * icon hands off to the host activity. The RecyclerView gets its layout manager, animator and
 * divider once in onViewCreated. The data arrives later, when LinkedinCommentsPresenter, named in
 * the PresenterProcessor annotation, calls initializeCommentsList on this callback. Each such call
 * replaces the adapter outright, so the list on screen is the one from the latest call.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.LinkedinCommentAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.LinkedinCommentsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.LinkedinCommentsCallback
import net.midetia.android.view.vo.LinkedinCommentVO

@PresenterProcessor(presenterClass = LinkedinCommentsPresenter::class)
class LinkedinCommentsFragment : AbstractFragment<LinkedinCommentsCallback, LinkedinCommentsPresenter>(), LinkedinCommentsCallback {

    /**
     * The fragment itself is the callback the presenter reports to.
     */
    override fun getViewCallback() = this
    override fun getContentView() = R.layout.fragment_linkedin_comments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MentionToolbar>(R.id.toolbar).title = getString(R.string.mention_details_linkedin_comments_title)
        // Back navigation goes through the activity with a safe call, so a tap does nothing once
        // the fragment is detached and activity is null.
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }

        context.let { context ->
            requireView().findViewById<RecyclerView>(R.id.rvLinkedinComments).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rvLinkedinComments).itemAnimator = DefaultItemAnimator()
            // The divider is added only when a context exists, since both the decoration and the
            // drawable lookup need one.
            context?.let { requireView().findViewById<RecyclerView>(R.id.rvLinkedinComments).addItemDecoration(DividerItemDecoration(it, ContextCompat.getDrawable(it, R.drawable.divider_list))) }
        }
    }

    override fun initializeCommentsList(vos: List<LinkedinCommentVO>) {
        // A new adapter is built on each call rather than updating the old one, so the previous
        // list is dropped entirely.
        requireView().findViewById<RecyclerView>(R.id.rvLinkedinComments).adapter = LinkedinCommentAdapter(context, vos)
    }
}
