// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): a fragment with a plain black player area whose player only records what it is asked to show.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private String mDeveloperKey;
    private YouTubePlayer.OnInitializedListener mListener;
    private RecordingPlayer mPlayer;

    /**
     * The listener is called once the fragment is started (at once when it already is): with a
     * player, or with DEVELOPER_KEY_INVALID when the key is empty.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        mDeveloperKey = developerKey;
        mListener = listener;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            deliverInitialization();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout playerArea = new FrameLayout(inflater.getContext());
        playerArea.setBackgroundColor(Color.BLACK);
        return playerArea;
    }

    @Override
    public void onStart() {
        super.onStart();
        deliverInitialization();
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    private void deliverInitialization() {
        YouTubePlayer.OnInitializedListener listener = mListener;
        if (listener == null) {
            return;
        }
        mListener = null;
        // Only an empty key fails here, whereas the YouTube service validates the key itself. The
        // real service can also fail when the YouTube app is missing or out of date.
        if (TextUtils.isEmpty(mDeveloperKey)) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        } else {
            mPlayer = new RecordingPlayer();
            // wasRestored is always false here, whereas the YouTube API passes true when the
            // player is restored from saved state.
            listener.onInitializationSuccess(this, mPlayer, false);
        }
    }

    /** Plays nothing: keeps the cued video and the settings it is given. */
    private static final class RecordingPlayer implements YouTubePlayer {

        private String mCuedVideoId;
        private boolean mShowFullscreenButton = true;
        private boolean mReleased;

        @Override
        public void cueVideo(String videoId) {
            checkNotReleased();
            mCuedVideoId = videoId;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            checkNotReleased();
            mShowFullscreenButton = show;
        }

        @Override
        public void release() {
            mReleased = true;
        }

        private void checkNotReleased() {
            if (mReleased) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }
    }
}
