/*
 * Wraps a banner AdView behind the AdAdapter interface. init builds the view once from the config,
 * and setCallback stores the load callback and starts a load. The AdView then reports back through
 * this object's AdListener overrides: a finished load goes to callback, and open, click and close
 * events go to listener, each passing the constant 2.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.core.AdAdapter;
import ads.core.AdCallback;
import ads.core.AdConfig;
import ads.core.AdEventListener;

public class BannerAdapter extends AdListener implements AdAdapter {
    public AdCallback callback;
    public AdRequest adRequest = new AdRequest.Builder().build();
    public AdView adView;
    public AdEventListener listener;

    /**
     * init must have run first, since this loads straight into adView; every call starts another
     * load with the same stored request.
     */
    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
        adView.loadAd(adRequest);
    }

    @Override
    public void init(AdConfig adConfig) {
        if (adView == null) {
            adView = new AdView(adConfig.getContext());
            adView.setAdListener(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(adConfig.getAdUnitId());
        }
    }

    @Override
    public AdView getView() {
        return adView;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        if (listener != null) listener.onClosed(2);

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (callback != null) callback.onLoaded(2);

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (listener != null) listener.onOpened(2);

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (listener != null) listener.onClicked(2);

    }

}
