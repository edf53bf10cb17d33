/*
 * Reads the device's videos through VideoQuery, using the ContentResolver of the application
 * context, and returns them sorted newest first by DateDescComparator. It is a Callable, so
 * VideoViewModel can run it on an IO scheduler through Observable.fromCallable, where any
 * exception thrown here reaches the subscriber's error callback.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.content.ContentResolver;
import android.content.Context;

import com.obvibex.editor.common.baseutils.utils.Video;

import app.media.base.AppContextHolder;
import app.media.util.VideoQuery;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

final class VideoListLoader implements Callable<List<? extends Video>> {
    public static final VideoListLoader INSTANCE = new VideoListLoader();

    public final List<Video> call() throws IOException {
        final VideoQuery query = VideoQuery.INSTANCE;
        Context context = AppContextHolder.getContext();
        final ContentResolver contentResolver = context.getContentResolver();
        final List videos = query.queryVideos(contentResolver);
        // The list returned by the query is sorted in place and then returned, so that list must
        // support element replacement.
        Collections.sort(videos, DateDescComparator.INSTANCE);
        return videos;
    }
}
