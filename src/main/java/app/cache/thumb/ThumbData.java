/*
 * Immutable description of one video thumbnail: the source path or content URI, the frame time in
 * microseconds and the target width and height. ThumbLoader uses each instance as its Glide cache
 * key, so equals and hashCode compare all four fields, and thumbs differing in any of them are
 * cached apart.
 */
package app.cache.thumb;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbData {
    public final long timeUs;
    public final String path;
    public final long width;
    public final long height;

    public ThumbData(long timeUs, String path, long width, long height) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.timeUs = timeUs;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public final long getHeight() {
        return this.height;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getTimeUs() {
        return this.timeUs;
    }

    public final long getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ThumbData) && this.timeUs == ((ThumbData) obj).timeUs && this.width == ((ThumbData) obj).width && this.height == ((ThumbData) obj).height && TextUtils.equals(this.path, ((ThumbData) obj).path);
    }

    @Override
    public int hashCode() {
        long prime = 31;
        // Folds time, width, height and the path hash with multiplier 31 in long arithmetic, then
        // truncates to int; path cannot be null because the constructor checks it.
        return (int) (prime * (((prime + this.timeUs) * prime + this.width) * prime + this.height) + this.path.hashCode());
    }

    @Override
    public String toString() {
        return this.path + ':' + this.timeUs + '[' + this.width + ", " + this.height + ']';
    }
}
