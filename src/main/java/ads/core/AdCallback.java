/*
 * Callback through which an ad unit reports whether its load succeeded or failed, with an error
 * code on failure.
 */
package ads.core;

/**
 * Load result of an ad adapter; type is 1 interstitial, 2 banner, 3 rewarded.
 */
public interface AdCallback {
    void onLoaded(int type);

    void onFailed(int type, int errorCode);
}
