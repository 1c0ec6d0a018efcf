// Stand-in for Fabric (io.fabric.sdk.android): keeps the kits the app starts, in memory; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static volatile Fabric sInstance;

    private final List<Kit> mKits;

    private Fabric(List<Kit> kits) {
        mKits = kits;
    }

    /** Starts the given kits; a second call replaces the kits of the first. */
    public static Fabric with(Context context, Kit... kits) {
        // Real Fabric keeps its first instance and ignores any later call.
        Fabric fabric = new Fabric(Collections.unmodifiableList(Arrays.asList(kits)));
        sInstance = fabric;
        return fabric;
    }

    /** The started kit of this type, or null when Fabric.with was not called with one. */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = sInstance;
        // Before Fabric.with, real Fabric throws IllegalStateException instead of giving null.
        if (fabric != null) {
            for (Kit kit : fabric.mKits) {
                if (type.isInstance(kit)) {
                    return type.cast(kit);
                }
            }
        }
        return null;
    }
}
