/*
 * Runs when a mention notification is dismissed and tells PushStorage to delete the texts kept for
 * that notification's alert id.
 */
package net.midetia.android.core.push

import android.app.IntentService
import android.content.Intent

class PushDeleteIntentService : IntentService(PushDeleteIntentService::class.java.simpleName) {

    override fun onHandleIntent(intent: Intent?) {

        if (intent != null) {
            val alertId = intent.getExtras().getString("PARAM_DELETE_PUSH_ALERT_ID")
            PushStorage.getInstance().deletePushs(alertId ?: "")
        }
    }
}
