/*
 * Registers or unregisters this device for pushes with the backend, depending on an action string
 * in the intent extras. register gets the Firebase instance token, sends it to the server, and
 * then stores the token and the id the server returns in the push preferences. isRegister counts
 * the device as registered only when both values are stored. unregister asks the server to drop
 * the stored id if there is one, then clears the push preferences and deletes the Firebase
 * instance id.
 */
package net.midetia.android.core.push

import android.app.IntentService
import android.content.Intent

import com.google.firebase.iid.FirebaseInstanceId

import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.entity.PushTokenEntity
import net.midetia.android.core.network.http.retrofitHttpLayer
import net.midetia.android.core.utils.launch

class PushRegistrationService : IntentService(PushRegistrationService::class.simpleName) {

    override fun onHandleIntent(intent: Intent?) {
        // A missing or unknown action does nothing.
        val action = intent?.extras?.getString("param_push_registration_action")

        when (action) {
            "action_push_register" -> {
                register()
            }
            "action_push_unregister" -> {
                unregister()
            }
        }
    }

    private fun register() {
        if (isRegister()) return

        val instance = FirebaseInstanceId.getInstance()

        instance.instanceId
                .addOnSuccessListener { instanceIdResult ->
                    launch {
                        val token = instanceIdResult.token
                        val pushTokenEntity = PushTokenEntity(type = "android", token = token)
                        // The token and id are stored only after this call returns, so if it
                        // throws, isRegister stays false and the next register request tries
                        // again.
                        val createdToken = retrofitHttpLayer.registerPushNotifications(pushTokenEntity)
                        PreferenceManager.instance.putStringPush("preference_push_token", token)
                        val preferenceManager = PreferenceManager.instance
                        // A response without pushtoken stores a null id, and isRegister then still
                        // reports the device as not registered.
                        preferenceManager.putStringPush("preference_push_token_id", createdToken.pushtoken?.id)
                    }

                }
    }

    private fun unregister() {
        val tokenId = PreferenceManager.instance.getStringPush("preference_push_token_id", "")
        // With no stored id, the server is not called, but the local state is still cleared.
        if (tokenId.isNullOrEmpty()) {
            deleteToken()
            return
        }
        retrofitHttpLayer.unregisterPushNotifications(tokenId)
        deleteToken()
    }

    private fun deleteToken() {
        PreferenceManager.instance.clearPreferencesPush()
        // deleteInstanceId blocks, which is allowed here because IntentService runs onHandleIntent
        // off the main thread.
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }

    private fun isRegister(): Boolean {
        val pushToken = PreferenceManager.instance.getStringPush("preference_push_token", null)
        if (pushToken.isNullOrEmpty()) return false
        val pushTokenId = PreferenceManager.instance.getStringPush("preference_push_token_id", null)
        return !pushTokenId.isNullOrEmpty()
    }
}
