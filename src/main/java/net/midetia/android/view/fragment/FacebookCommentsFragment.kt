/*
 * Shows the replies to a Facebook comment and lets the user start a new reply. onViewCreated sets
 * up the toolbar, the list and the add-comment tap, which goes to the presenter. The presenter,
 * reached through the callback this fragment returns, then sends the replies back through
 * initializeCommentReplies. That call uses requireView, so it needs the view to exist already.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.FBCommentReplyAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.FacebookCommentsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.FacebookCommentsCallback
import net.midetia.android.view.vo.FacebookCommentVO

@PresenterProcessor(presenterClass = FacebookCommentsPresenter::class)
class FacebookCommentsFragment : AbstractFragment<FacebookCommentsCallback, FacebookCommentsPresenter>(), FacebookCommentsCallback {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow hands off to the activity's own back handling, so leaving works like the
        // system back button.
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue, { activity?.onBackPressed() })

        requireView().findViewById<RecyclerView>(R.id.rvComments).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvComments).itemAnimator = DefaultItemAnimator()

        // The divider is added only when the fragment has a context; without one the list has no
        // separators.
        context?.let { requireView().findViewById<RecyclerView>(R.id.rvComments).addItemDecoration(DividerItemDecoration(it, ContextCompat.getDrawable(it, R.drawable.divider_list))) }

        requireView().findViewById<FrameLayout>(R.id.flAddComment).setOnClickListener {
            mPresenter?.onClickReply()
        }
    }

    override fun initializeCommentReplies(vos: List<FacebookCommentVO>) {
        // Each call builds a fresh adapter over the given list and replaces any earlier one, so
        // the presenter must pass the complete reply list every time.
        requireView().findViewById<RecyclerView>(R.id.rvComments).adapter = FBCommentReplyAdapter(context, vos, mPresenter)
    }

    override fun getViewCallback(): FacebookCommentsCallback { return this }

    override fun getContentView(): Int { return R.layout.fragment_facebook_comments }
}
