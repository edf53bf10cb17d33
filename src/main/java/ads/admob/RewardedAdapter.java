/*
 * Loads and shows a rewarded ad through the AdAdapter interface, acting as its own load callback.
 * setCallback clears earned, marks loadState LOADING and starts RewardedAd.load; onAdLoaded or
 * onAdFailedToLoad records the outcome and notifies callback with the constant 3. show stores the
 * listener and, only when isLoaded is true, calls showAd, which installs full-screen and reward
 * callbacks that forward opened, closed and rewarded events to it.
 */
package ads.admob;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.core.AdAdapter;
import ads.core.AdCallback;
import ads.core.AdConfig;
import ads.core.AdEventListener;
import ads.core.LoadState;

public class RewardedAdapter extends RewardedAdLoadCallback implements AdAdapter {

    public AdConfig adConfig;
    public AdCallback callback;
    public RewardedAd rewardedAd;
    public AdEventListener listener;
    public volatile LoadState loadState = LoadState.INIT;
    /**
     * Set when the ad reaches the screen and cleared at the start of each load; read through
     * isEarned.
     */
    public boolean earned = false;

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
        if (adConfig != null) {
            loadState = LoadState.LOADING;
            earned = false;
            // A fresh AdRequest is built for every load rather than kept in a field.
            RewardedAd.load(adConfig.getContext(), getAdUnitId(), new AdRequest.Builder().build(), this);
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

    public boolean isEarned() {
        return earned;
    }

    public boolean isLoaded() {
        return rewardedAd != null && loadState == LoadState.LOADED;
    }

    /**
     * True from setCallback until the load result arrives, when it becomes LOADED or goes back to
     * INIT.
     */
    public boolean isLoading() {
        return loadState == LoadState.LOADING;

    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        super.onAdLoaded(ad);
        rewardedAd = ad;
        loadState = LoadState.LOADED;
        if (callback != null) callback.onLoaded(3);

    }

    /**
     * When nothing is loaded the listener is still stored, but no ad is shown and no event is
     * sent.
     */
    public void show(Activity activity, AdEventListener listener) {
        this.listener = listener;
        if (isLoaded()) showAd(activity);
    }

    /**
     * Has no loaded check of its own, so rewardedAd must be non-null; show guards this with
     * isLoaded.
     */
    public void showAd(Activity activity) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                if (listener != null) listener.onClosed(3);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                earned = true;
                if (listener != null) listener.onOpened(3);

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

        // The reward listener is separate from the full-screen callback: onRewarded fires from the
        // earned-reward event, not from showing or dismissal.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (listener != null) listener.onRewarded();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Resetting to INIT with no ad makes isLoaded and isLoading both false until the next
        // setCallback.
        rewardedAd = null;
        loadState = LoadState.INIT;
        if (callback != null) callback.onFailed(3, loadAdError.getCode());

    }
}
