// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm): a service that hands each received message intent to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String EXTRA_FROM = "from";

    /** Called with the sender and the message's data, on the thread that started the service. */
    public void onMessageReceived(String from, Bundle data) {
    }

    /**
     * A RECEIVE intent is a message: its extras are the data, less the "from" extra, which names
     * the sender. Other intents are ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString(EXTRA_FROM);
            data.remove(EXTRA_FROM);
            // This runs on the main thread here, unlike Google Cloud Messaging, which calls
            // onMessageReceived on a background thread, so slow work here blocks the UI.
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
