// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): a player that holds its media source and play-when-ready state and plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mMediaSource;
    private boolean mPlayWhenReady;

    SimpleExoPlayer() {
    }

    /** Takes the media to play; playback would start once play-when-ready is set. */
    public void prepare(MediaSource mediaSource) {
        // Only stored: nothing loads or plays, and no state or error events follow, as they would
        // in ExoPlayer.
        mMediaSource = mediaSource;
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
    }

    /** Lets go of the media; the player is not used again. */
    public void release() {
        mMediaSource = null;
        mPlayWhenReady = false;
    }
}
