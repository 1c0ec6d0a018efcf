/*
 * Declares one callback that passes a possibly null AlertModel and a URL string to the
 * implementer.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.core.db.models.AlertModel

interface WebMentionDetailsCallback {
    fun initializeWebView(alert: AlertModel?, url: String)
}
