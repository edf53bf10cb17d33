/*
 * Listener that a shown ad reports to as the user opens it, clicks it, closes it or earns its
 * reward.
 */
package ads.core;

/**
 * Display events of a shown ad; type is 1 interstitial, 2 banner, 3 rewarded.
 */
public interface AdEventListener {
    void onRewarded();

    void onClicked(int type);

    void onClosed(int type);

    void onOpened(int type);
}
