/*
 * Shows a tweet's details in a pull-to-refresh list and plays a tweet's video inline with
 * ExoPlayer, acting as the view callback its presenter drives. The presenter pushes list data
 * through initializeTweetDetailsList and loader state through displayLoader, while the adapter
 * reports play taps back through clickPlayVideo. The fragment keeps at most one player, in
 * mPlayer: a play tap releases the previous one, and onDestroyView releases it. A layout listener
 * sizes the video view to its preview image.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.fragment_twitter_mention_details.*

import net.midetia.android.R
import net.midetia.android.view.adapter.TwitterPostAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TwitterMentionDetailsPresenter
import net.midetia.android.view.presenter.callback.TwitterMentionDetailsCallback
import net.midetia.android.view.vo.TweetDetailsVO

@PresenterProcessor(presenterClass = TwitterMentionDetailsPresenter::class)
class TwitterMentionDetailsFragment : AbstractFragment<TwitterMentionDetailsCallback, TwitterMentionDetailsPresenter>(),
    TwitterMentionDetailsCallback {

    /**
     * Created on the first list delivery and reused afterwards, so later data swaps keep the same
     * adapter attached to rvTwitter.
     */
    var mAdapter: TwitterPostAdapter? = null
    var mPreviewVideoGlobal: PreviewVideoGlobalLayout? = null
    /**
     * Released before a new player replaces it and when the view is destroyed.
     */
    private var mPlayer: SimpleExoPlayer? = null

    /**
     * Nulling after release keeps a later play tap from releasing the same instance again.
     */
    override fun onDestroyView() {
        mPlayer?.release()
        mPlayer = null
        super.onDestroyView()
    }

    override fun getViewCallback(): TwitterMentionDetailsCallback {
        return this
    }

    override fun getContentView(): Int {
        return R.layout.fragment_twitter_mention_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        srlTwitter.setColorSchemeResources(R.color.colorPrimary)

        rvTwitter.layoutManager = LinearLayoutManager(context)
        rvTwitter.itemAnimator = DefaultItemAnimator()

    }

    override fun displayLoader(display: Boolean) {
        // Enabled only while loading, so the pull-to-refresh gesture is blocked otherwise; the
        // spinner follows the same flag.
        srlTwitter.isEnabled = display
        srlTwitter.isRefreshing = display
    }

    override fun initializeTweetDetailsList(vos: List<TweetDetailsVO>) {
        if (null == mAdapter) {
            mAdapter = TwitterPostAdapter(context, vos, this.mPresenter!! as TwitterMentionDetailsPresenter)
            rvTwitter.adapter = mAdapter
        } else {
            mAdapter?.setDatas(vos)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mPresenter?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun clickPlayVideo(video: SimpleExoPlayerView, viewPlay: ImageView, imgPreview: ImageView, vo: TweetDetailsVO) {
        // Weak references let the listener avoid holding the views alive if they are dropped
        // before layout completes.
        this.mPreviewVideoGlobal = PreviewVideoGlobalLayout(WeakReference(imgPreview), WeakReference(video))
        imgPreview.viewTreeObserver.addOnGlobalLayoutListener(this.mPreviewVideoGlobal)

        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // Any earlier player is released here, so switching videos leaves one live instance.
        mPlayer?.release()
        val player = ExoPlayerFactory.newSimpleInstance(this.context, trackSelector)
        mPlayer = player
        video.player = player
        val dataSourceFactory = DefaultDataSourceFactory(
            this.context, Util.getUserAgent(context, context?.applicationInfo?.name ?: ""), bandwidthMeter)
        // Null handler and listener mean no load events are reported back.
        val source = ExtractorMediaSource(Uri.parse(vo.videoUrl), dataSourceFactory, DefaultExtractorsFactory(), null, null)
        // Prepared straight away so the media buffers before the user taps play.
        player?.prepare(source)

        viewPlay.setOnClickListener {
            viewPlay.visibility = View.GONE
            imgPreview.visibility = View.GONE
            video.visibility = View.VISIBLE
            player?.playWhenReady = true
        }
    }

    inner class PreviewVideoGlobalLayout(val viewPreview: WeakReference<View>, val viewVideo: WeakReference<SimpleExoPlayerView>) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Zero height means the preview is not laid out yet, so the listener waits for the
            // next pass; a 540 px preview gives the video a 540 px height, and the listener then
            // removes itself so this runs once.
            if (viewPreview.get()?.height != 0) {
                val paramsVideo = viewVideo.get()?.layoutParams ?: null
                    (paramsVideo as FrameLayout.LayoutParams).height = viewPreview.get()?.height ?: 0
                    viewPreview.get()?.let {
                        it.viewTreeObserver?.let {
                            it.removeOnGlobalLayoutListener(this)
                        }
                    }
            }
        }

    }

}
