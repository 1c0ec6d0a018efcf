// Stand-in for Google+ (com.google.android.gms.plus): an API for GoogleApiClient that connects locally and names the device's first Google account.
package com.google.android.gms.plus;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Plus {

    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private static final Api.ClientKey<PlusClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Plus.API",
            new Api.AbstractClientBuilder<PlusClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlusClient buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              ConnectionCallbacks connectionCallbacks,
                                              OnConnectionFailedListener connectionFailedListener) {
                    android.accounts.Account account = settings.getAccount();
                    return new PlusClient(context, looper, account != null ? account.name : null, connectionCallbacks);
                }
            }, CLIENT_KEY);

    public static final Account AccountApi = new Account() {
        @Override
        public String getAccountName(GoogleApiClient googleApiClient) {
            PlusClient client = googleApiClient.getClient(CLIENT_KEY);
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            return client.accountName();
        }
    };

    private Plus() {
    }

    /**
     * Connects with no service behind it: on the client's looper, the binding is reported as done
     * and the client as connected.
     */
    private static final class PlusClient implements Api.Client {

        private final Context mContext;
        private final Handler mHandler;
        private final ConnectionCallbacks mConnectionCallbacks;
        /** The account the client was built for, or null to use the device's first Google account. */
        private final String mAccountName;
        private boolean mConnected;

        PlusClient(Context context, Looper looper, String accountName, ConnectionCallbacks connectionCallbacks) {
            mContext = context;
            mHandler = new Handler(looper);
            mConnectionCallbacks = connectionCallbacks;
            mAccountName = accountName;
        }

        String accountName() {
            if (mAccountName != null) {
                return mAccountName;
            }
            // On Android 8.0 and later, getAccountsByType returns only the accounts visible to
            // this app, so this can be null even on a device that has a Google account.
            android.accounts.Account[] accounts = AccountManager.get(mContext).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
            return accounts.length > 0 ? accounts[0].name : null;
        }

        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // This always succeeds one looper turn later without binding any service, whereas the
            // Play services client can report a connection failure. Because of this delay,
            // isConnected is still false right after connect returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mConnected = true;
                    callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                    mConnectionCallbacks.onConnected(null);
                }
            });
        }

        @Override
        public void disconnect() {
            // No suspension or disconnection callback is sent, so getAccountName simply throws
            // until the client connects again.
            mConnected = false;
        }

        @Override
        public boolean isConnected() {
            return mConnected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            throw new UnsupportedOperationException("Plus does not provide sign-in");
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return mContext.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }
    }
}
