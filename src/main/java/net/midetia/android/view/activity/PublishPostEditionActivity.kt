/*
 * Editing screen for a post whose toolbar menu the presenter chooses through inflateMenu and
 * clearMenu. Menu taps become presenter actions: create, schedule or update. The presenter also
 * sets the title and receives the selected social account. Back first runs the base back handling,
 * then notifies the presenter.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_publish_post_edition.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.presenter.PostAction
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishPostEditionCallback
import net.midetia.android.view.presenter.PublishPostEditionPresenter
import net.midetia.android.view.vo.PublishSocialAccountVO

@PresenterProcessor(presenterClass = PublishPostEditionPresenter::class)
class PublishPostEditionActivity : AbstractActivity<PublishPostEditionCallback, PublishPostEditionPresenter>(), PublishPostEditionCallback {
    override fun getViewCallback(): PublishPostEditionActivity = this

    override fun getContentView(): Int = R.layout.activity_publish_post_edition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.setNavigation(R.drawable.ic_back_blue) { onBackPressed() }

        toolbar.setOnMenuItemClickListener {
            // Returns true for the three known items even when no presenter is attached, and false
            // for any other item so it counts as unhandled.
            var consumed = true
            when (it.itemId) {
                R.id.action_publish_post -> mPresenter?.clickTo(PostAction.CREATE)
                R.id.action_schedule -> mPresenter?.schedulePublishPost()
                R.id.action_done -> mPresenter?.clickTo(PostAction.UPDATE)
                else -> consumed = false
            }

            consumed
        }
    }

    override fun onSocialAccountSelected(socialAccount: PublishSocialAccountVO) {
        mPresenter?.onSocialAccountSelected(socialAccount)
    }

    override fun setTitleToolbar(title: String) {
        toolbar.setTitle(title)
    }

    /**
     * Toolbar.inflateMenu appends to the current menu, so clearMenu must come first when switching
     * menus or items are duplicated.
     */
    override fun inflateMenu(menuId: Int) {
        toolbar.inflateMenu(menuId)
    }

    override fun clearMenu() {
        toolbar.menu.clear()
    }

    override fun onBackPressed() {
        // The presenter is told only after the base back handling has run, which may already have
        // begun finishing the activity.
        super<AbstractActivity>.onBackPressed()
        mPresenter?.onBackPressed()
    }
}
