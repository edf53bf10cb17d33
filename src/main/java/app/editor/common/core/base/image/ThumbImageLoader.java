/*
 * Registers the app's thumbnail model with Glide and offers two load paths: a still of a whole
 * video from a path string, with optional rounded corners, and a frame at a given time through
 * ThumbData. init must run before loadThumb, because until then Glide has no loader registered for
 * ThumbData.
 */
package app.editor.common.core.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.cache.thumb.ThumbData;
import app.cache.thumb.ThumbLoaderFactory;

/**
 * Loads video frames into image views through Glide.
 */
public class ThumbImageLoader {

    /**
     * Lets Glide load ThumbData models (trim-strip frames) through ThumbLoaderFactory.
     */
    public static void init(Context context) {
        // prepend places this factory ahead of any loader already registered for the same model
        // and resource classes, so it is tried first.
        Glide.get(context).getRegistry().prepend(ThumbData.class, Bitmap.class, new ThumbLoaderFactory());
    }

    /**
     * Loads the video at path (a content uri string or a file path) as a still frame; corners are
     * rounded only for a radius above 0.
     */
    public static void loadImage(Context context, String path, ImageView imageView, float radius) {
        if (radius > 0) {
            // The float radius is truncated to whole pixels, so a radius of 2.9 gives corners of
            // 2.
            Glide.with(context).load(path).transform(new RoundedCorners((int) radius)).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Loads the frame at timeUs (µs) of the video at path, scaled to width x height.
     */
    public static void loadThumb(int width, int height, long timeUs, String path, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, unlike the
        // context overload used in loadImage.
        Glide.with(imageView).load(new ThumbData(timeUs, path, width, height)).into(imageView);
    }
}
