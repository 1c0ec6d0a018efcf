/*
 * Shows Instagram comments in a list with a back toolbar, swipe-to-delete rows and an add-comment
 * button. Setup happens in onViewCreated. The presenter then fills the list through
 * initializeCommentsList, which keeps the adapter so notifyItemDeleted can animate a removal.
 * Arguments come from the hosting activity's intent extras, not from fragment arguments.
 */
package net.midetia.android.view.fragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.InstagramCommentAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.component.SwipeActionMention
import net.midetia.android.view.component.SwipeActionsCommentInstagram
import net.midetia.android.view.presenter.InstagramCommentsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.InstagramCommentsCallback
import net.midetia.android.view.vo.InstagramCommentVO

@PresenterProcessor(presenterClass = InstagramCommentsPresenter::class)
class InstagramCommentsFragment
    : AbstractFragment<InstagramCommentsCallback, InstagramCommentsPresenter>(), InstagramCommentsCallback {

    // Stays null until initializeCommentsList runs, so deletion notices sent before that are
    // dropped.
    var mAdapter: InstagramCommentAdapter? = null

    override fun getContentView(): Int = R.layout.fragment_instagram_comments

    // Null when the fragment is detached or the activity has no extras.
    override val activityArgument: Bundle? get() = activity?.intent?.extras

    override fun getViewCallback(): InstagramCommentsCallback = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MentionToolbar>(R.id.toolbar).title =
            getString(R.string.toolbar_instagram_comments_title)
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue) {
            // Delegates to the activity, so the toolbar arrow acts like the system back button.
            activity?.onBackPressed()
        }
        requireView().findViewById<RecyclerView>(R.id.rvComments).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvComments).itemAnimator = DefaultItemAnimator()
        if (context != null) {
            requireView().findViewById<RecyclerView>(R.id.rvComments)
                .addItemDecoration(DividerItemDecoration(
                    context,
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.divider_list
                    )
                ))
        }
        // The swipe callback from createSwipeAction receives the swipe gestures on the comments
        // list.
        val itemTouchHelper = ItemTouchHelper(createSwipeAction())
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvComments))


        requireView().findViewById<FrameLayout>(R.id.flAddComment).setOnClickListener {
            mPresenter?.onClickAddComment()
        }
    }

    override fun initializeCommentsList(vos: List<InstagramCommentVO>) {
        mAdapter = InstagramCommentAdapter(context, vos)
        requireView().findViewById<RecyclerView>(R.id.rvComments).adapter = mAdapter
    }

    private fun createSwipeAction(): SwipeActionMention {

        // Only the trash icon is given, with white first and delete red second; the leading null
        // is passed as is. With no context the red becomes -1, which as an ARGB int is opaque
        // white.
        return SwipeActionsCommentInstagram(null,
            BitmapFactory.decodeResource(resources, R.drawable.ic_instagram_trash),
            resources.getDimensionPixelOffset(R.dimen.margin_swipe_ic_instagram_comment_trash),
            Color.WHITE, if (context == null) -1 else ContextCompat.getColor(context!!, R.color.red_delete_instagram))
    }


    override fun notifyItemDeleted(position: Int) {
        // RecyclerView expects the adapter's data to have already dropped this row. This call only
        // animates the removal and shifts the later rows up.
        mAdapter?.notifyItemRemoved(position)
    }
}
