package app.media.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Resolves media, download and file uris to paths and caches each successful result against the
 * input string.
 */
public class FilePathUtils {
    /**
     * Returns the value of the first projected column in the first matching row, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] columns,
                                       String[] selectionArgs) {
        // Declared outside the try so the finally block can close the cursor even when query or
        // column lookup throws.
        Cursor cursor = null;
        String path = null;
        try {
            cursor = context.getContentResolver().query(uri, columns, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only columns[0] is read, so the projection must hold at least one column.
                int columnIndex = cursor.getColumnIndexOrThrow(columns[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Resolves a content or file uri string to a file path (cached); returns the input if it cannot be resolved.
     */
    public static String getPath(Context context, String path) {
        // Null or empty input returns "" and is never cached.
        if (TextUtils.isEmpty(path)) return "";
        String pathCache = PathCache.getInstance().get(path);
        if (pathCache != null) return pathCache;
        String[] projection;
        if (path.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
            projection = new String[]{MediaStore.Video.Media.DATA};
        } else if (path.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
            projection = new String[]{MediaStore.Video.Media.DATA};
        } else {
            projection = new String[]{MediaStore.Video.Media.DATA};
        }
        Uri uri = Uri.parse(path);
        String selection = null;
        String[] selectionArgs = null;
        String newPath = null;
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                selection = "_id=?";
                // Expects a document id of the form "type:id", e.g. "video:42" gives "42" in the
                // video table, "image:7" and "audio:3" in theirs; an id without a colon throws here.
                String[] split = wholeID.split(":");
                Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectionArgs = new String[]{split[1]};
                newPath = getDataColumn(context, contentUri, selection, projection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri) && TextUtils.isDigitsOnly(wholeID)) {
                // Only a numeric id names a row of the public downloads; others ("msf:12",
                // "raw:/path") are left unresolved.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(wholeID));
                newPath = getDataColumn(context, contentUri, selection, projection, selectionArgs);
            }

        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            newPath = getDataColumn(context, uri, selection, projection, selectionArgs);
        }
        // File
        else if ("file".equals(uri.getScheme())) {
            newPath = uri.getPath();
        }
        // Only non-empty results are cached, so an unresolved input is looked up again on every
        // call.
        if (!TextUtils.isEmpty(newPath)) {
            PathCache.getInstance().put(path, newPath);
            return newPath;
        }
        return path;
    }
}
