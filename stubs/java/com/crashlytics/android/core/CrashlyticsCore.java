// Stand-in for Crashlytics (com.crashlytics.android.core): keeps the user details it is given, in memory; a disabled core keeps nothing.
package com.crashlytics.android.core;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    private final boolean mDisabled;

    private String mUserEmail;
    private String mUserIdentifier;
    private String mUserName;

    private CrashlyticsCore(boolean disabled) {
        mDisabled = disabled;
    }

    /** The core of the Crashlytics kit started by Fabric.with. */
    public static CrashlyticsCore getInstance() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        if (kit == null) {
            throw new IllegalStateException("Fabric.with must start Crashlytics before CrashlyticsCore.getInstance()");
        }
        return kit.core;
    }

    public synchronized void setUserEmail(String email) {
        if (!mDisabled) {
            // The value is kept in memory as given, whereas Crashlytics trims it, cuts it to 1024
            // characters and caches it for crash reports.
            mUserEmail = email;
        }
    }

    public synchronized void setUserIdentifier(String identifier) {
        if (!mDisabled) {
            mUserIdentifier = identifier;
        }
    }

    public synchronized void setUserName(String name) {
        if (!mDisabled) {
            mUserName = name;
        }
    }

    public static class Builder {

        private boolean mDisabled;

        public Builder disabled(boolean disabled) {
            mDisabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(mDisabled);
        }
    }
}
