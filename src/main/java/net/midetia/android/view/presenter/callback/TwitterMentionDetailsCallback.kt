/*
 * Declares callbacks for a tweet details screen: receiving the list of TweetDetailsVO items,
 * toggling a loader, and handling a video play click.
 */
package net.midetia.android.view.presenter.callback

import android.widget.ImageView

import com.google.android.exoplayer2.ui.SimpleExoPlayerView

import net.midetia.android.view.vo.TweetDetailsVO

interface TwitterMentionDetailsCallback {
    fun initializeTweetDetailsList(vos: List<TweetDetailsVO>)

    fun displayLoader(display: Boolean)

    /**
     * Receives the player view, the play icon, the preview image and the item, so the implementer
     * works directly on those views.
     */
    fun clickPlayVideo(video: SimpleExoPlayerView, viewPlay: ImageView, imgPreview: ImageView, vo: TweetDetailsVO)
}
