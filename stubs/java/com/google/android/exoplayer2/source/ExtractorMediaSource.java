// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.source): a media file at a URI; holds what it is built with and loads nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {

        void onLoadError(IOException error);
    }

    private final Uri mUri;
    private final DefaultDataSourceFactory mDataSourceFactory;
    private final DefaultExtractorsFactory mExtractorsFactory;
    private final Handler mEventHandler;
    private final EventListener mEventListener;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        mUri = uri;
        mDataSourceFactory = dataSourceFactory;
        mExtractorsFactory = extractorsFactory;
        mEventHandler = eventHandler;
        // Nothing is loaded, so the listener is never called, whereas ExoPlayer reports load
        // errors to it through the handler.
        mEventListener = eventListener;
    }
}
