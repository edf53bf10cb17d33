// Stand-in for Google Mobile Ads (not served): no ad ever fills and nothing is ever shown.
// The banner view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Skips the SDK's check that size and unit ID are set; always reports no fill.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.postNoFill(new AdLoadCallback<Void>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (adListener != null) adListener.onAdFailedToLoad(loadAdError);
            }
        });
    }
}
