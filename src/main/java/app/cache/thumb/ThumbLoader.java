/*
 * Glide model loader that turns a ThumbData into a ThumbDataFetcher, keyed on the ThumbData itself
 * so cached thumbs are found by path, time and size.
 */
package app.cache.thumb;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

final public class ThumbLoader implements ModelLoader<ThumbData, Bitmap> {
    @Override
    public LoadData<Bitmap> buildLoadData(ThumbData thumbData, int width, int height, Options options) {
        Intrinsics.checkParameterIsNotNull(thumbData, "model");
        Intrinsics.checkParameterIsNotNull(options, "options");
        // Glide's requested width and height are ignored; the output size comes from the
        // ThumbData.
        return new LoadData<>(new ObjectKey(thumbData), new ThumbDataFetcher(thumbData));
    }

    @Override
    public boolean handles(ThumbData thumbData) {
        Intrinsics.checkParameterIsNotNull(thumbData, "model");
        return true;
    }
}
