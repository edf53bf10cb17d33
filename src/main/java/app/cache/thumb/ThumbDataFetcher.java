/*
 * Glide fetcher that decodes one video frame for a ThumbData. loadData opens the path as a content
 * URI when a provider serves it, and otherwise hands the raw path to MediaMetadataRetriever. It
 * then takes the sync frame nearest the requested time, scales it to the thumb's size and reports
 * the bitmap or a failure to Glide's callback. All work runs synchronously inside loadData, and
 * the retriever and descriptor are freed before it returns, so cleanup and cancel hold nothing.
 */
package app.cache.thumb;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import app.media.base.AppContextHolder;
import app.media.util.BitmapUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;

final public class ThumbDataFetcher implements DataFetcher<Bitmap> {
    private final ThumbData thumbData;

    public ThumbDataFetcher(ThumbData thumbData) {
        Intrinsics.checkParameterIsNotNull(thumbData, "thumbData");
        this.thumbData = thumbData;
    }


    /**
     * Nothing to release here: loadData has already closed its own resources by the time Glide
     * calls this.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }


    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Bitmap> dataCallback) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        ParcelFileDescriptor openFileDescriptor = null;
        try {
            Intrinsics.checkParameterIsNotNull(priority, "priority");
            Intrinsics.checkParameterIsNotNull(dataCallback, "callback");
            Context appContext = AppContextHolder.getContext();
            Intrinsics.checkExpressionValueIsNotNull(appContext, "AppStatus.getAppContext()");
            try {
                openFileDescriptor = appContext.getContentResolver().openFileDescriptor(Uri.parse(this.thumbData.getPath()), "r");
            } catch (FileNotFoundException e) {
                // A plain file path has no provider to open it: the descriptor stays null.
            }
            if (openFileDescriptor == null) {
                mediaMetadataRetriever.setDataSource(this.thumbData.getPath());
            } else {
                mediaMetadataRetriever.setDataSource(openFileDescriptor.getFileDescriptor());
            }
            // OPTION_CLOSEST_SYNC takes the key frame nearest timeUs, which decodes faster than an
            // exact frame but can land somewhat before or after the requested time.
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(this.thumbData.getTimeUs(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            Bitmap resize = BitmapUtils.resize(frameAtTime, (int) this.thumbData.getWidth(), (int) this.thumbData.getHeight());
            // A missing or recycled result is reported to Glide as a failure instead of being
            // delivered.
            if (resize == null || resize.isRecycled()) {
                dataCallback.onLoadFailed(new Exception("get thumb failed"));
            } else {
                dataCallback.onDataReady(resize);
            }
        } catch (Throwable throwable) {
            // Any error, checked or not, reaches Glide unchanged, and the finally block still runs
            // first.
            throw sneakyThrow(throwable);
        } finally {
            // The retriever and the descriptor are released after every load, done or failed.
            try {
                mediaMetadataRetriever.release();
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
