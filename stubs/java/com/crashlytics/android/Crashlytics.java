// Stand-in for Crashlytics (com.crashlytics.android): the kit given to Fabric.with; its static setters go to the started kit's CrashlyticsCore.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** Dropped when Fabric.with has not started a Crashlytics kit. */
    public static void setUserEmail(String email) {
        CrashlyticsCore core = startedCore();
        if (core != null) {
            core.setUserEmail(email);
        }
    }

    public static void setUserIdentifier(String identifier) {
        CrashlyticsCore core = startedCore();
        if (core != null) {
            core.setUserIdentifier(identifier);
        }
    }

    public static void setUserName(String name) {
        CrashlyticsCore core = startedCore();
        if (core != null) {
            core.setUserName(name);
        }
    }

    /**
     * A null here makes the setters do nothing, whereas Crashlytics throws IllegalStateException
     * when no kit has been started.
     */
    private static CrashlyticsCore startedCore() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit != null ? kit.core : null;
    }

    public static class Builder {

        private CrashlyticsCore mCore;

        public Builder core(CrashlyticsCore core) {
            mCore = core;
            return this;
        }

        /** Without core(...), an enabled core is used. */
        public Crashlytics build() {
            return new Crashlytics(mCore != null ? mCore : new CrashlyticsCore.Builder().build());
        }
    }
}
