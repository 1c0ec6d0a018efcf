/*
 * Turns GCM push messages into system notifications, and passes Intercom pushes straight to the
 * Intercom client. onMessageReceived reads a type code and payload fields from the bundle and
 * sends each known type to one of three builders; a missing or unknown type shows nothing. Each
 * builder fills a NotificationCompat builder, sets up the "chan" channel on Android O and later,
 * and posts the result. The mention builder also adds each alert text to the shared PushStorage
 * list for its alertId, so repeated pushes for one alert merge into one inbox-style summary.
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
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.google.android.gms.gcm.GcmListenerService
import com.google.gson.JsonSyntaxException

import io.intercom.android.sdk.push.IntercomPushClient

import net.midetia.android.R
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.userIsLogged
import net.midetia.android.view.activity.MainActivity

import timber.log.Timber

class PushMessageGcmListenerService : GcmListenerService() {

    val TAG = PushMessageGcmListenerService::class.simpleName
    /**
     * Type codes are compared with the bundle value under key "1"; any other value is ignored.
     */
    val NOTIFICATION_NEW_MENTIONS_FOR_ALERT = 4
    val NOTIFICATION_PUBLISH_INSTAGRAM_POST = 7
    val NOTIFICATION_MESSAGE = 8

    override fun onMessageReceived(from: String?, data: Bundle) {

        // isIntercomPush checks the bundle first, so Intercom pushes never reach the type parsing
        // below.
        val pushClient = IntercomPushClient()
        if (pushClient.isIntercomPush(data)) {
            pushClient.handlePush(application, data)
        } else {
            val notificationTypeString = data.getString("1")
            // A missing or empty type becomes -1, which matches no constant, so no notification is
            // shown. Integer.valueOf throws NumberFormatException on non-numeric text, and nothing
            // here catches it.
            val notificationType = if (!TextUtils.isEmpty(notificationTypeString)) Integer.valueOf(notificationTypeString) else -1
            val title = data.getString("2")
            val alertId = data.getString("3")
            val scheduledTime = data.getString("4")
            val postId = data.getString("5")
            val alertText = data.getString("8")
            val aps = data.getString("aps")

            // Mentions need both alertId and aps; if either is absent, the message is dropped.
            if (notificationType == NOTIFICATION_NEW_MENTIONS_FOR_ALERT) {
                // New mentions found notification
                if (alertId != null && aps != null) createNotificationForNewMentions(alertId, aps)
            } else if (notificationType == NOTIFICATION_PUBLISH_INSTAGRAM_POST) {
                // Publish instagram post
                val url = data.getString("url") ?: ""
                // A missing url or aps is passed as an empty string, and aps is not read by that
                // method.
                createNotificationPublishPostInstagram(url, aps ?: "")
            } else if (notificationType == NOTIFICATION_MESSAGE) {

                // An empty aps makes createNotificationMessage return at once.
                createNotificationMessage(aps ?: "")

            }
        }
    }

    /**
     * Shows the alert text from the aps JSON as expandable big text. It posts under id 2, the same
     * id as the Instagram notification, so each new one replaces whichever of the two is showing.
     */
    private fun createNotificationMessage(aps: String) {

        if (aps.isEmpty()) return

        try {
            // Malformed JSON throws JsonSyntaxException, which the catch below logs, and nothing
            // is posted.
            val pushDataModel = fromJson(aps, PushDataModel::class.java)

            // The empty channel id given here is replaced by setChannelId further down.
            val builder = NotificationCompat.Builder(this, "")
                    .setSmallIcon(R.drawable.status_bar_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.app_name))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(pushDataModel.alert))
                    .setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            val DEFAULT_CHANNEL_ID = "chan"
            builder.setChannelId(DEFAULT_CHANNEL_ID)

            // NotificationChannel exists only from API 26. Creating a channel whose id already
            // exists keeps that channel's importance, so calling this on every message is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(DEFAULT_CHANNEL_ID, "Mention", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager?.createNotificationChannel(channel)
            }

            notificationManager?.notify(2, builder.build())

        } catch (e: JsonSyntaxException) {
            // It logs only when at least one Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.e(e?.message.toString())
            }
        }
    }

    /**
     * Opens MainActivity at the post to publish. postId is the last path segment of url: a path
     * ending in "/posts/123" gives "123", and an empty url gives a null extra.
     */
    private fun createNotificationPublishPostInstagram(url: String, aps: String) {

        try {
            val uri = Uri.parse(url)
            val postId = uri.lastPathSegment
            val builder = NotificationCompat.Builder(this, "")
                    .setSmallIcon(R.drawable.status_bar_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setContentTitle("It’s time to post")
                    .setContentText("You still need to complete few steps to push live your scheduled post.")




            // MainActivity reads these extras to decide what to open. FLAG_ACTIVITY_NEW_TASK is
            // needed to start an activity from a service context.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            intent.putExtra("PARAM_PUSH_TYPE", 3)
            intent.putExtra("PARAM_PUBLISH_POST_ID_FROM_PUSH", postId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK)

            builder.setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            val DEFAULT_CHANNEL_ID = "chan"
            builder.setChannelId(DEFAULT_CHANNEL_ID)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(DEFAULT_CHANNEL_ID, "Mention", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager?.createNotificationChannel(channel)
            }
            notificationManager?.notify(2, builder.build())
        } catch (ex: Exception) {
        }
    }

    /**
     * Shows a mention only when the user is logged in and the notification preference is on. The
     * notification id comes from alertId, so each alert has its own notification, and a new push
     * for the same alert replaces the previous one.
     */
    private fun createNotificationForNewMentions(alertId: String, aps: String) {

        if (!userIsLogged()) return
        val active = PreferenceManager.instance.getBoolean("preference.notification.activate", false)
        if (active != true) return

        // Parse errors are not caught here, so malformed aps JSON throws out of onMessageReceived.
        val pushDataModel = fromJson(aps, PushDataModel::class.java)

        // The text is stored before the list is read below, so the list already contains the
        // current push. A null alert is stored as "".
        PushStorage.instance.putPushText(alertId, pushDataModel.alert ?: "")

        val context = this@PushMessageGcmListenerService
        val builder = NotificationCompat.Builder(context, "")
                .setSmallIcon(R.drawable.status_bar_icon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentText(pushDataModel.alert)

        // Inbox
        val listPushs = PushStorage.instance.getTexts(alertId)
        // One stored text keeps plain content text. From the second push on, the inbox style is
        // used: three pushes for alert "17" give the title "3 Notifications" and three lines.
        if (listPushs.size > 1) {
            val style = NotificationCompat.InboxStyle()
            style.setBigContentTitle(listPushs.size.toString() + " Notifications")
            style.setSummaryText(getString(R.string.app_name))
            for (text in listPushs)
                style.addLine(text)

            builder.setStyle(style)
            builder.setGroup(alertId)
            builder.setGroupSummary(true)
        }
        // CLEAR NOTIFICATION FROM LIST
        val intentClearNotification = Intent(context, PushDeleteIntentService::class.java)
        intentClearNotification.putExtra("PARAM_DELETE_PUSH_ALERT_ID", alertId)
        // The request code alertId.hashCode() keeps the pending intents of different alerts apart,
        // so each dismissal carries its own alertId.
        builder.setDeleteIntent(PendingIntent.getService(context, alertId.hashCode(), intentClearNotification, 0))

        // OPEN ACTIVITY

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
        intent.putExtra("PARAM_ALERT_ID_SELECTED_FROM_PUSH", alertId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_UPDATE_CURRENT refreshes the extras when an alert's request code is used again.
        val pendingIntent = PendingIntent.getActivity(context, alertId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)
        // SOUND
        var defaults = 0
        // A saved ringtone URI takes the place of the default sound. Only when none is saved is
        // DEFAULT_SOUND added.
        val ringtoneSeleted = PreferenceManager.instance.getString("preference.ringtone.uri", null)
        if (!TextUtils.isEmpty(ringtoneSeleted)) {
            val soundUri = Uri.parse(ringtoneSeleted)
            builder.setSound(soundUri)
        } else {
            defaults = defaults or Notification.DEFAULT_SOUND
        }
        // VIBRATE
        val vibrate = PreferenceManager.instance.getBoolean("preference.vibrate.activate", true)
        // If the vibrate preference was never set, it counts as enabled.
        if (vibrate != false) {
            defaults = defaults or Notification.DEFAULT_VIBRATE
        }
        // setDefaults replaces earlier flags, so sound and vibration are applied together
        if (defaults != 0) {
            builder.setDefaults(defaults)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val DEFAULT_CHANNEL_ID = "chan"
        builder.setChannelId(DEFAULT_CHANNEL_ID)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(DEFAULT_CHANNEL_ID, "Mention", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric alertId, after the text
        // has already been stored.
        notificationManager.notify(Integer.parseInt(alertId), builder.build())
    }
}
