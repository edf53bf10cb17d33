/*
 * The three load states of an ad unit, declared in the order INIT, LOADING, LOADED.
 */
package ads.core;

public enum LoadState {
    INIT, LOADING, LOADED
}
