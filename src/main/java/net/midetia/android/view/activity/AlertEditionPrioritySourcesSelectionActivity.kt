/*
 * An activity for choosing priority sources while editing an alert. The generic base class is
 * typed with the callback and the presenter, and this class only supplies the two hooks the base
 * asks for: the view callback and the content layout.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.AlertEditionPrioritySourcesSelectionPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourcesSelectionCallback

/**
 * Started by the actions net.midetia.android.PRIORITY_SOURCE_WEB / _TWITTER / _FACEBOOK. The
 * presenter picks the matching source fragment from the intent action and adds it to
 * flPrioritySourcesContainer.
 */
@PresenterProcessor(presenterClass = AlertEditionPrioritySourcesSelectionPresenter::class)
class AlertEditionPrioritySourcesSelectionActivity : AbstractActivity<AlertEditionPrioritySourcesSelectionCallback, AlertEditionPrioritySourcesSelectionPresenter>(),
    AlertEditionPrioritySourcesSelectionCallback {

    /**
     * Returns this activity, which implements the callback interface itself, so no separate
     * callback object exists.
     */
    override fun getViewCallback(): AlertEditionPrioritySourcesSelectionCallback = this

    /**
     * The layout id the base class uses as this screen's content.
     */
    override fun getContentView(): Int = R.layout.activity_alert_edition_priority_sources_selection
}
