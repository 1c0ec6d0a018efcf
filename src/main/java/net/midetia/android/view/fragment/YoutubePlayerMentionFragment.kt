/*
 * Embeds a YouTube player that cues the video whose id comes from the "v" query parameter of the
 * URL given to newInstance. onCreate starts player initialization with the app's API key and
 * parses the id from the fragment arguments. The success callback stores the player, hides the
 * fullscreen button and cues the video. onDestroy releases the player.
 */
package net.midetia.android.view.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import net.midetia.android.R

class YoutubePlayerMentionFragment : YouTubePlayerSupportFragment(), YouTubePlayer.OnInitializedListener {

    companion object {
        private const val PARAM_VIDEO_SOURCE = "param.youtube.video.source"

        /**
         * The URL travels in the arguments Bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(url: String): YoutubePlayerMentionFragment {
            val fragment = YoutubePlayerMentionFragment()
            val arguments = Bundle()
            arguments.putString(PARAM_VIDEO_SOURCE, url)
            fragment.arguments = arguments
            return fragment
        }
    }

    var mYouTubePlayer: YouTubePlayer? = null

    private var mVideoId: String? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        initialize(getString(R.string.android_api_key), this)

        val arguments = arguments
        if (arguments != null && arguments.containsKey(PARAM_VIDEO_SOURCE)) {
            val source = arguments?.getString(PARAM_VIDEO_SOURCE)
            if (!TextUtils.isEmpty(source)) {
                // Only the "v" parameter is read: a watch URL ending in ?v=abc gives "abc". A URL
                // without it leaves mVideoId null, so nothing is cued.
                mVideoId = Uri.parse(source).getQueryParameter("v")
            }
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        mYouTubePlayer = player
        player.setShowFullscreenButton(false)

        // cueVideo loads the video without playing it. It is skipped on restore because the player
        // keeps its own state then.
        if (!wasRestored && !TextUtils.isEmpty(mVideoId)) {
            mYouTubePlayer?.cueVideo(mVideoId)
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
        mYouTubePlayer = null
    }

    /**
     * Releasing the player frees its resources before the fragment goes away.
     */
    override fun onDestroy() {
        if (mYouTubePlayer != null) {
            mYouTubePlayer!!.release()
        }
        super.onDestroy()
    }
}
