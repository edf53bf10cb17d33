/*
 * Factory Glide calls to obtain the ThumbData loader: each build returns a new stateless
 * ThumbLoader, and teardown has nothing to free.
 */
package app.cache.thumb;

import android.graphics.Bitmap;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

final public class ThumbLoaderFactory implements ModelLoaderFactory<ThumbData, Bitmap> {
    @Override
    public ModelLoader<ThumbData, Bitmap> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        Intrinsics.checkParameterIsNotNull(multiModelLoaderFactory, "multiFactory");
        return new ThumbLoader();
    }

    @Override
    public void teardown() {
    }
}
