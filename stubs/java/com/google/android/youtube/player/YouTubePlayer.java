// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): the player the app cues videos on.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video's thumbnail and metadata without playing it. */
    void cueVideo(String videoId);

    void setShowFullscreenButton(boolean show);

    /** Frees the player; it cannot be used afterwards. */
    void release();

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
