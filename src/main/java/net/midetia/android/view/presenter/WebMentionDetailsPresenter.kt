/*
 * Hands a web mention's alert and original URL to the callback so it can set up its web view.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.view.presenter.callback.WebMentionDetailsCallback

class WebMentionDetailsPresenter(
    activity: Activity,
    context: Context,
    callback: WebMentionDetailsCallback
) : AbstractPresenter<WebMentionDetailsCallback>(activity, context, callback) {

    override fun onViewCreated(bundle: Bundle?, arguments: Bundle?) {
        super.onViewCreated(bundle, arguments)

        arguments?.let {
            // The arguments must carry the mention id as a String; without arguments nothing is
            // passed to the callback.
            val mentionId: String = it.get("param_mention_details_param_mention_id_selected") as String
            val mention = MentionDAO().getMentionById(mentionId)
            // A missing mention yields an empty alert id and an empty URL.
            val alert = AlertDAO().getAlertById(mention?.alert_id_field?.toString() ?: "")

            mCallback.get()?.initializeWebView(alert, mention?.original_url ?: "")
        }
    }
}
