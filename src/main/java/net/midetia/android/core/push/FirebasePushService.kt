/*
 * Receives Firebase Cloud Messaging callbacks: it registers each new token with the backend and
 * saves it, and it turns incoming data messages into system notifications. Intercom pushes go to
 * that SDK, and every other push is dispatched on the numeric value under key "1". Mention alerts
 * collect their texts in PushStorage under each alert id, so repeated alerts stack into one
 * inbox-style notification, and PushDeleteIntentService clears those texts when the notification
 * is dismissed. Each builder posts to channel "chan", and on Android 8.0 and later that channel is
 * created before notifying.
 */
package net.midetia.android.core.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonSyntaxException

import io.intercom.android.sdk.push.IntercomPushClient

import net.midetia.android.R
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.entity.PushTokenEntity
import net.midetia.android.core.network.http.getRetrofitHttpLayer
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.userIsLogged
import net.midetia.android.view.activity.MainActivity

import timber.log.Timber

class FirebasePushService : FirebaseMessagingService() {

    /**
     * These are the handled values of the type under key "1"; any other value, including the
     * default -1, posts nothing.
     */
    val NOTIFICATION_NEW_MENTIONS_FOR_ALERT: Int = 4
    val NOTIFICATION_PUBLISH_INSTAGRAM_POST: Int = 7
    val NOTIFICATION_MESSAGE: Int = 8

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Registration runs in a coroutine through launch, and both preferences are written only
        // after the backend call returns; the id stored is the response's pushtoken id, or null
        // when pushtoken is null.
        launch {
            val response = getRetrofitHttpLayer().registerPushNotifications(PushTokenEntity(type = "android", token = token))

            PreferenceManager.getInstance().putStringPush("preference_push_token", token)
            PreferenceManager.getInstance().putStringPush("preference_push_token_id", response.pushtoken?.id)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: MutableMap<String, String> = remoteMessage.data
        val intercomPushClient = IntercomPushClient()

        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
        }else{
            var type: Int = -1
            // When key "1" is absent or empty, type stays at -1 and the message falls through
            // every branch below.
            val type_aux = data["1"]

            if (!TextUtils.isEmpty(type_aux)) {
                type = type_aux!!.toInt()
            }

            val title = data["2"]
            val alertId = data["3"]
            val badge = data["4"]
            val sound = data["5"]
            val placement = data["8"]
            val jsonData = data["aps"]

            // Mention alerts need both the alert id and the JSON under "aps", while the other two
            // types substitute empty strings for missing values.
            if (type == NOTIFICATION_NEW_MENTIONS_FOR_ALERT && alertId != null && jsonData != null) {
                createNotificationForNewMentions(alertId, jsonData)
            }else if(type == NOTIFICATION_PUBLISH_INSTAGRAM_POST) {
                createNotificationPublishPostInstagram(data["url"] ?: "", jsonData ?: "")
            }else if(type == NOTIFICATION_MESSAGE) {
                createNotificationMessage(jsonData ?: "")
            }
        }
    }

    /**
     * Shows the alert text from the JSON in a big-text style with no tap action; empty input
     * returns before anything is built.
     */
    private fun createNotificationMessage(jsonData: String){
        if(jsonData.isEmpty()) return

        try {
            val dataObject = fromJson(jsonData, PushDataModel::class.java)
            val builder =
                    NotificationCompat.Builder(this, "")
                            .setSmallIcon(R.drawable.status_bar_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.app_name))
                            .setStyle(NotificationCompat.BigTextStyle().bigText(dataObject.alert))
                            .setAutoCancel(true)

            val mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            builder.setChannelId("chan")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("chan", "Mention", NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager?.createNotificationChannel(channel)
            }

            // The fixed id 2 is shared with the publish-post notification, so either one replaces
            // whichever of the two is currently shown.
            mNotificationManager?.notify(2, builder.build())
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is only logged, and only when a Timber tree is planted.
            if (Timber.treeCount() > 0) Timber.e(e.message.toString())
        }
    }

    /**
     * Here placement is the push's "url" value, and its last path segment is passed to
     * MainActivity as the post id, so a path ending in /posts/abc yields abc.
     */
    private fun createNotificationPublishPostInstagram(placement: String, jsonData: String){
        try {
            val uri = Uri.parse(placement)
            val id = uri.lastPathSegment

            val builder = NotificationCompat.Builder(this, "")
                    .setSmallIcon(R.drawable.status_bar_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setContentTitle("It’s time to post")
                    .setContentText("You still need to complete few steps to push live your scheduled post.")

            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            intent.putExtra("PARAM_PUSH_TYPE", 3)
            intent.putExtra("PARAM_PUBLISH_POST_ID_FROM_PUSH", id)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Request code 0 with FLAG_CANCEL_CURRENT means each new publish notification cancels
            // the previous pending intent and carries the latest post id.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT))

            val mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            builder.setChannelId("chan")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("chan", "Mention", NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager?.createNotificationChannel(channel)
            }

            mNotificationManager?.notify(2, builder.build())
        }catch (e: Exception){
            // Failures while building this notification are silently ignored
        }
    }

    /**
     * Runs only for a logged-in user whose notification preference is true; otherwise the push is
     * dropped without being stored.
     */
    private fun createNotificationForNewMentions(alertId: String, jsonData: String){

        if(userIsLogged()
                && PreferenceManager.getInstance().getBoolean("preference.notification.activate", false) == true){
            val dataObject = fromJson(jsonData, PushDataModel::class.java)

            // The text is stored first so that the list read below for the same alert id can
            // include it, and a null alert is stored as an empty string.
            PushStorage.getInstance().putPushText(alertId, dataObject.alert?:"")

            val builder =
                    NotificationCompat.Builder(this, "")
                            .setSmallIcon(R.drawable.status_bar_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.app_name))
                            .setAutoCancel(true)
                            .setContentText(dataObject.alert)

            val texts = PushStorage.getInstance().getTexts(alertId)
            // With two or more stored texts, for example three, the notification becomes a group
            // summary titled "3 Notifications" that lists each text as a line.
            if (texts.size > 1) {
                val style: NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
                style.setBigContentTitle(texts.size.toString() + " Notifications")
                style.setSummaryText(getString(R.string.app_name))
                for (text in texts) {
                    style.addLine(text)
                }
                builder.setStyle(style)
                builder.setGroup(alertId)
                builder.setGroupSummary(true)
            }

            val deleteIntent = Intent(this, PushDeleteIntentService::class.java)
            deleteIntent.putExtra("PARAM_DELETE_PUSH_ALERT_ID", alertId)
            // alertId must parse as an Int because it serves as the request code here, as the
            // content intent's request code and as the notification id, so each alert id keeps its
            // own intents and a repeat alert updates the same notification.
            builder.setDeleteIntent(PendingIntent.getService( this, alertId.toInt(), deleteIntent, 0))

            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            intent.putExtra("PARAM_ALERT_ID_SELECTED_FROM_PUSH", alertId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            builder.setContentIntent(PendingIntent.getActivity( this, alertId.toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT ))

            val soundUri = PreferenceManager.getInstance().getString("preference.ringtone.uri", null)
            if (!TextUtils.isEmpty(soundUri))
                builder.setSound(Uri.parse(soundUri))
            else
                builder.setDefaults(Notification.DEFAULT_SOUND)

            if (PreferenceManager.getInstance().getBoolean("preference.vibrate.activate", true) != false) {
                builder.setDefaults(Notification.DEFAULT_VIBRATE)
            }

            val mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            builder.setChannelId("chan")
            // Notification channels exist only from API 26, and creating a channel that already
            // exists leaves it as is, so repeating this on every push does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("chan", "Mention", NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(channel)
            }

            mNotificationManager.notify(alertId.toInt(), builder.build())
        }
    }
}
