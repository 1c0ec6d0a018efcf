// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream): a bandwidth meter; nothing is transferred, so it measures nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
