/*
 * Splits a video into a strip of thumbnail requests. buildThumbs gets the aspect ratio from the
 * resolution string via parseResolution and sizes each tile to the strip height. It fits as many
 * whole tiles as the strip width allows at evenly spaced times, then adds one narrower tile at the
 * end for any leftover width. The two format methods turn epoch milliseconds into date text,
 * falling back to the raw number.
 */
package app.media.util;

import android.graphics.Rect;
import android.text.TextUtils;

import com.obvibex.editor.common.baseutils.utils.Video;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.cache.thumb.ThumbData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A helper that calc a list of {@link ThumbData} for a video
 *
 */

final public class VideoThumbHelper {

    final public static VideoThumbHelper INSTANCE = new VideoThumbHelper();

    @NotNull
    public final List<ThumbData> buildThumbs(@NotNull Video video, int width, int height) {
        Intrinsics.checkParameterIsNotNull(video, "video");
        List<ThumbData> thumbDataList = new ArrayList<>();
        // An empty resolution gives a 1x1 rect: aspect ratio 1, square tiles.
        Rect resoluRect = TextUtils.isEmpty(video.getResolution()) ? new Rect(0, 0, 1, 1) : parseResolution(video.getResolution());
        float aspectRatio = ((float) resoluRect.width()) / resoluRect.height();
        float imgWidth = height * aspectRatio;
        float imgCount = width / imgWidth;
        // Example: a 1000x100 strip, resolution "1920x1080" and duration 9000 give aspect 1.778,
        // imgWidth 177.8, imgCount 5.625 and proportion 1600. The loop makes 5 tiles at 1.6 s to 8
        // s, and since 5 < 5.625 a last tile 111 wide is added at 9 s. Times are scaled by 1000
        // into the microseconds the fetcher passes to MediaMetadataRetriever, so the duration is
        // read as milliseconds.
        float proportion = video.getDuration() / imgCount;
        //todo do i need to use FloatProgression here ?
        int step = 1;
        for (int i = 1, t = (int) imgCount; i <= t; i += step) {
            long timeUs = (long) (i * proportion * 1000);
            String path = video.getPath();
            Intrinsics.checkExpressionValueIsNotNull(path, "video.path");
            thumbDataList.add(new ThumbData(timeUs, path, (long) imgWidth, (long) height));
        }
        // True only when the width leaves a fraction of a tile; an exact fit such as imgCount 5.0
        // adds nothing.
        if (thumbDataList.size() < imgCount) {
            long timeUs = video.getDuration() * 1000;
            String path = video.getPath();
            Intrinsics.checkExpressionValueIsNotNull(path, "video.path");
            thumbDataList.add(new ThumbData(timeUs, path, (long) ((imgCount - thumbDataList.size()) * imgWidth), (long) height));
        }
        return thumbDataList;
    }

    @NotNull
    public final Rect parseResolution(@NotNull String resolution) {

        Intrinsics.checkParameterIsNotNull(resolution, "resolution");
        int index = 0;
        Rect rect = new Rect();
        StringBuilder sb = new StringBuilder();
        if (index < resolution.length()) {
            do {
                // Each digit run ended by a non-digit is stored in right, so a later run
                // overwrites an earlier one, and the run that reaches the end of the string
                // becomes bottom: "1920x1080" gives right 1920 and bottom 1080, while "1920x1080p"
                // gives right 1080 and bottom 0.
                if (resolution.charAt(index) < '0' || resolution.charAt(index) > '9') {
                    if (sb.length() > 0) {
                        rect.right = NumberUtils.parseInt(sb.toString());
                        StringsKt.clear(sb);
                    }
                } else {
                    sb.append(resolution.charAt(index));
                }
                int i = index + 1;
                if (i >= resolution.length()) {
                    break;
                }
                index = i;
            } while (index < resolution.length());
        }
        boolean hasDigits = sb.length() > 0;
        if (!hasDigits) {
            return rect;
        }
        if (hasDigits) {
            rect.bottom = NumberUtils.parseInt(sb.toString());
            return rect;
        }
        return rect;
    }

    /**
     * 得到日期字符串
     */
    @NotNull
    public final String formatDateTime(long timeMills) {
        String result;
        try {
            // The formatter is built per call, so nothing is shared between threads; it uses the
            // device's default time zone, and any exception yields the millisecond count as text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            result = simpleDateFormat.format(new Date(timeMills));
        } catch (Exception e) {
            result = String.valueOf(timeMills);
        }
        return result;
    }

    @NotNull
    public final String formatDate(long timeMills) {
        String result;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            result = simpleDateFormat.format(new Date(timeMills));
            Intrinsics.checkExpressionValueIsNotNull(result, "sdf.format(Date(timeStampMills))");
        } catch (Exception e) {
            result = String.valueOf(timeMills);
        }
        return result;
    }

}
