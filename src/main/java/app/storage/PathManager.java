/*
 * Holds the app's file and cache directory paths in one lazily created shared instance. init must
 * run before the paths are read. It fills each field from the Context and ends each one it sets
 * with a separator, so callers such as cacheFilePath can append a file name directly. The external
 * fields stay null when no external directory is returned.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * 管理整个应用所有的文件和缓存路径
 */
public class PathManager {
    /**
     * App的文件目录
     */
    public String filesDir;

    /**
     * 私有的缓存目录
     */
    public String cacheDir;
    /**
     * 可以长久保存File目录
     */
    public String externalFilesDir;
    /**
     * 缓存路径
     */
    public String externalCacheDir;
    public String appDir;
    public static volatile PathManager instance;

    @Nullable
    public static File getExternalCacheDir(Context context) {
        File[] dirs = context.getExternalCacheDirs();
        if ( dirs != null && dirs.length > 0 ) {
            // The first entry is the primary external storage; any further entries are secondary
            // volumes.
            return dirs[0];
        }
        return null;
    }

    @Nullable
    public static File getExternalFilesDir(Context context, String type) {
        File[] dirs = context.getExternalFilesDirs(type);
        if ( dirs != null && dirs.length > 0 ) {
            return dirs[0];
        }
        return null;
    }

    public static PathManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (PathManager.class) {
                if (instance == null) {
                    instance = new PathManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param fileName 文件名
     * @return 组装cache路径
     */
    public String cacheFilePath(@NonNull String fileName) {
        //todo make sure the cachePath is available
        String cachePath = getCacheDir();
        // After init, cacheDir ends with a separator, so "a.jpg" gives "<cacheDir>a.jpg"; before
        // init cacheDir is null.
        return cachePath + fileName;
    }



    /**
     * 初始化所有路径
     *  @param context 上下文
     * @param androidAppDir 应用相关目录
     *
     */
    public void init(@NonNull Context context, @NonNull String androidAppDir) {
        filesDir = context.getFilesDir().getAbsolutePath();
        if (!filesDir.endsWith(File.separator)) {
            filesDir += File.separator;
        }

        cacheDir = context.getCacheDir().getAbsolutePath();
        if (!cacheDir.endsWith(File.separator)) {
            cacheDir += File.separator;
        }

        File externalFileDir = getExternalFilesDir(context, null);
        if (externalFileDir != null) {
            externalFilesDir = externalFileDir.getAbsolutePath();
            if (!externalFilesDir.endsWith(File.separator)) {
                externalFilesDir += File.separator;
            }
        }

        File externalCacheFile = getExternalCacheDir(context);
        if (externalCacheFile != null) {
            externalCacheDir = externalCacheFile.getAbsolutePath();
            if (!externalCacheDir.endsWith(File.separator)) {
                externalCacheDir += File.separator;
            }
        }
        appDir = androidAppDir;
        if (TextUtils.isEmpty(appDir)) {
            // Without an app directory name, the package name is used, e.g. "com.example.app/"; it
            // is a relative name, not an absolute path.
            appDir = context.getPackageName() + File.separator;
        }
        if (!appDir.endsWith(File.separator)) {
            appDir += File.separator;
        }

    }

    public final String getCacheDir(){
        return cacheDir;
    }
}
