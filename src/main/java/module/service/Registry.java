/*
 * Implementations store values by key, and init does nothing unless overridden.
 */
package module.service;

/**
 * A keyed store of services.
 */
public interface Registry<K, V> {
    void register(K key, V value);

    V get(Object key);

    default void init(Object arg) {
    }
}
