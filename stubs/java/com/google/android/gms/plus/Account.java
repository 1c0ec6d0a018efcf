// Stand-in for Google+ (com.google.android.gms.plus): the account part of the Plus API.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Account {

    /** The name of the Google account the connected client uses, or null when the device has none. */
    String getAccountName(GoogleApiClient googleApiClient);
}
