/*
 * Container activity whose content lives in flCommentsContainer. Listener requests to change that
 * content are handed to the presenter, and back presses are gated by whichever fragment currently
 * sits in the container.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.view.fragment.AbstractFragment
import net.midetia.android.view.listener.OnChangeMentionDetailsActionsContentListener
import net.midetia.android.view.presenter.MentionDetailsActionsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.MentionDetailsActionsCallback

@PresenterProcessor(presenterClass = MentionDetailsActionsPresenter::class)
class MentionDetailsActionsActivity : AbstractActivity<MentionDetailsActionsCallback, MentionDetailsActionsPresenter>(),
        MentionDetailsActionsCallback, OnChangeMentionDetailsActionsContentListener {

    override fun getViewCallback(): MentionDetailsActionsCallback = this

    override fun getContentView(): Int = R.layout.activity_mention_details_actions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun updateMentionDetailsCommentContent(id: Int, params: Bundle?) {
        // The trailing false is passed the same way for every update that arrives through this
        // listener.
        mPresenter?.updateFragment(id, params, false)
    }

    /**
     * Back proceeds only when the container holds an AbstractFragment whose onBackPressed returns
     * true; an empty container or a fragment of another type swallows the press.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.flCommentsContainer) as? AbstractFragment<*, *>)?.let {
            if (it.onBackPressed())
                super.onBackPressed()
        }
    }
}
