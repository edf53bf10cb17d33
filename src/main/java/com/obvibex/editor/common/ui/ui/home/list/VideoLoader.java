/*
 * Wraps the probing of one media Uri in a Callable, so VideoViewModel.loadVideo can run it on a
 * background scheduler and receive the resulting Video.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.content.Context;
import android.net.Uri;

import com.obvibex.editor.common.baseutils.utils.Video;

import d.k.a.a.n.a.extract.AudioExtractor;

import java.util.concurrent.Callable;

final class VideoLoader implements Callable<Video> {

    private final Context context;
    private final Uri uri;

    VideoLoader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Delegates to AudioExtractor.probeVideo and returns its result unchanged to the Single.
     */
    public final Video call() {
        return AudioExtractor.INSTANCE.probeVideo(context, uri);
    }
}
