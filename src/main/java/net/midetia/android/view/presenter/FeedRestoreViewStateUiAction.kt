/*
 * Wraps the presenter's restoreViewStateUi as a plain function value, so this UI-thread step can
 * be passed wherever a () -> Unit is expected.
 */
package net.midetia.android.view.presenter

/**
 * UI half of FeedRestoreViewStateAction: once the mentions are reloaded off the UI thread, the
 * presenter rebuilds the feed view (folders, alert name, mentions, search and bulk states).
 */
internal class FeedRestoreViewStateUiAction(private val action: FeedRestoreViewStateAction) : () -> Unit {

    override fun invoke() {
        action.presenter.restoreViewStateUi()
    }
}
