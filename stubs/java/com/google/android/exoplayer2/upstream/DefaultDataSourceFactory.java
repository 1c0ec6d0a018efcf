// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream): holds what a media source would load its data with.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

    private final Context mContext;
    private final String mUserAgent;
    private final DefaultBandwidthMeter mBandwidthMeter;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        mContext = context != null ? context.getApplicationContext() : null;
        mUserAgent = userAgent;
        mBandwidthMeter = bandwidthMeter;
    }
}
