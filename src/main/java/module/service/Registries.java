/*
 * Creates Registry instances backed by a ConcurrentHashMap, so registration and lookup can run
 * from several threads.
 */
package module.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registries {
    private Registries() {
    }

    /**
     * A map-backed registry; registering null removes the key.
     */
    public static <K, V> Registry<K, V> create() {
        return new Registry<K, V>() {
            private final Map<K, V> map = new ConcurrentHashMap<>();

            @Override
            public void register(K key, V value) {
                // ConcurrentHashMap accepts no null values, so null means removal. A null key
                // throws NullPointerException in either branch.
                if (value == null) {
                    map.remove(key);
                } else {
                    map.put(key, value);
                }
            }

            @Override
            public V get(Object key) {
                return map.get(key);
            }
        };
    }
}
