// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.extractor): the container formats a media source would read; nothing is read.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
