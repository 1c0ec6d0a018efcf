/*
 * Thin wrapper over the Intercom SDK for setup, user registration, reset and opening the
 * messenger. Every method except initialize calls Intercom.client(), so initialize has to run
 * first.
 */
package net.midetia.android.core.manager

import android.app.Application

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

object IntercomManager {

    fun initialize(application: Application, apiKey: String, appId: String) {
        Intercom.initialize(application, apiKey, appId)
    }

    fun registerIdentifiedUser(accountId: String) {
        var registration: Registration? = Registration
                .create()
                .withUserId(accountId)
        Intercom.client().registerIdentifiedUser(registration)
        // In-app messages are made visible once an identified user is registered.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
    }

    fun registerUnidentifiedUser() {
        Intercom.client().registerUnidentifiedUser()
    }

    fun reset() {
        Intercom.client().reset()
    }

    fun displayMessenger() {
        Intercom.client().displayMessenger()
    }

    /**
     * With no argument, the composer opens with an empty message.
     */
    fun displayMessageComposer(message: String = "") {
        Intercom.client().displayMessageComposer(message)
    }

}
