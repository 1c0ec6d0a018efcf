/*
 * Starts the push registration service with an extra that tells it whether to register or
 * unregister. Both functions build the same intent and differ only in the action string.
 */
package net.midetia.android.core.utils

import android.content.Context
import android.content.Intent

import net.midetia.android.core.push.PushRegistrationService

fun registerGCM(applicationContext: Context?) {
    val intent = Intent(applicationContext, PushRegistrationService::class.java)
    intent.putExtra("param_push_registration_action", "action_push_register")
    applicationContext?.startService(intent)
}

fun unregisterGCM(applicationContext: Context?) {
    val intent = Intent(applicationContext, PushRegistrationService::class.java)
    intent.putExtra("param_push_registration_action", "action_push_unregister")
    applicationContext?.startService(intent)
}
