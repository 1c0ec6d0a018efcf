// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.util): the user agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

    private Util() {
    }

    /** "<application name>/<version name> (Linux;Android <release>) ExoPlayerLib/2.9"; "?" when the version is unknown. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName = null;
        if (context != null) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = null;
            }
        }
        return applicationName + "/" + (versionName != null ? versionName : "?")
                + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9";
    }
}
