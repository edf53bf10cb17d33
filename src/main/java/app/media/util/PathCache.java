/*
 * Singleton map from uri strings to resolved paths. Because it is a ConcurrentHashMap, any thread
 * may read and write it, and entries are never removed here.
 */
package app.media.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of resolved file paths, keyed by the uri string they came from.
 */
public class PathCache {
    private static final PathCache INSTANCE = new PathCache();
    private final ConcurrentHashMap<String, String> paths = new ConcurrentHashMap<>();

    public static PathCache getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        // Returns null when no path was stored for the key. A null key or a null path throws in
        // ConcurrentHashMap.
        return paths.get(key);
    }

    public void put(String key, String path) {
        paths.put(key, path);
    }
}
