/*
 * Loads and shows a full-screen interstitial ad through the AdAdapter interface, acting as its own
 * load callback. setCallback starts InterstitialAd.load, and onAdLoaded or onAdFailedToLoad stores
 * the result, moves loadState and notifies callback with the constant 1. show later installs a
 * full-screen callback that forwards opened and dismissed events to the listener passed in.
 * loadState is volatile, so isLoaded on one thread sees what the load callback last wrote.
 */
package ads.admob;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.core.AdAdapter;
import ads.core.AdCallback;
import ads.core.AdConfig;
import ads.core.AdEventListener;
import ads.core.LoadState;

/*
Admob interstitial adapter.
Call init, then setCallback; call show once the ad is loaded.
 */
public class InterstitialAdapter extends InterstitialAdLoadCallback implements AdAdapter {
    public AdConfig adConfig;
    public AdCallback callback;
    public AdEventListener listener;
    public AdRequest adRequest = new AdRequest.Builder().build();
    public InterstitialAd interstitialAd;
    public volatile LoadState loadState = LoadState.INIT;

    /**
     * No embedded view: the ad is presented through show, not placed in a layout.
     */
    @Override
    public View getView() {
        return null;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
        // Without init no load starts, but the callback is still stored and loadState is left
        // unchanged.
        if (adConfig != null) {
            loadState = LoadState.LOADING;
            InterstitialAd.load(adConfig.getContext(), getAdUnitId(), adRequest, this);
        }
    }

    @Override
    public void init(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public final String getAdUnitId() {
        if (adConfig != null) return adConfig.getAdUnitId();
        return "ca-app-pub-0000000000000000~0000000000";
    }

    /**
     * True only after a successful load; a failed load clears the ad and resets the state to INIT,
     * which makes this false.
     */
    public boolean isLoaded() {
        return loadState == LoadState.LOADED && interstitialAd != null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.interstitialAd = interstitialAd;
        loadState = LoadState.LOADED;
        if (callback != null) callback.onLoaded(1);
    }

    /**
     * The listener is stored even when no ad is present, in which case nothing is shown and no
     * event fires.
     */
    public void show(Activity activity, AdEventListener eventListener) {
        this.listener = eventListener;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (listener != null) listener.onClosed(1);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (listener != null) listener.onOpened(1);
                }
            });
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Clearing the ad and returning to INIT lets a later setCallback start a fresh load; the
        // LoadAdError code is passed on to callback.
        interstitialAd = null;
        loadState = LoadState.INIT;

        if (callback != null) callback.onFailed(1, adError.getCode());
    }
}
