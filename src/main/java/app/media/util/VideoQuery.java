/*
 * Lists, as Video objects, the videos in the MediaStore external video collection that last at
 * least one second, sorted by display name ascending. Each row's id, name, duration, size,
 * resolution and modification date are read through column indices fetched once. The row's id is
 * appended to the collection uri to give the content uri stored in the Video.
 */
package app.media.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.obvibex.editor.common.baseutils.utils.Video;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VideoQuery {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final VideoQuery INSTANCE = new VideoQuery();

    public final List<Video> queryVideos(ContentResolver contentResolver) throws IOException {
        List<Video> videos = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.RESOLUTION,
                MediaStore.Video.VideoColumns.DATE_MODIFIED
        };
        // Display videos of at least 1 second
        String selection = MediaStore.Video.VideoColumns.DURATION + " >= ?";
        // The single selection argument is 1000, one second in milliseconds, the unit of the
        // DURATION column.
        String[] selectionArgs = new String[]{
                String.valueOf(TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS))
        };
        String sortOrder = MediaStore.Video.VideoColumns.DISPLAY_NAME + " ASC";

        Cursor cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        // A null cursor from the resolver leaves the list empty; otherwise try-with-resources
        // closes the cursor even when reading a row throws.
        if (cursor != null) {
            try (Cursor it = cursor) {
                // getColumnIndexOrThrow throws if the provider's result lacks a projected column.
                int idColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
                int nameColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME);
                int durationColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
                int sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE);
                int resolutionColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.RESOLUTION);
                int dateColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED);

                while (it.moveToNext()) {
                    // This example only retrieves videos that are in the
                    // primary external storage volume.
                    long id = it.getLong(idColumn);
                    String name = it.getString(nameColumn);
                    int duration = it.getInt(durationColumn);
                    long size = it.getLong(sizeColumn);
                    // For id 42, this gives the collection uri followed by "/42".
                    Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                    );
                    String resolution = it.getString(resolutionColumn);
                    // MediaStore stores DATE_MODIFIED in seconds since the epoch, not
                    // milliseconds.
                    long dateModified = it.getLong(dateColumn);
                    // The id is narrowed to int here, and the duration was read with getInt.
                    videos.add(new Video(
                            (int) id,
                            contentUri.toString(),
                            name,
                            resolution,
                            size,
                            dateModified,
                            duration
                    ));
                }
            }
        }

        return videos;
    }
}
