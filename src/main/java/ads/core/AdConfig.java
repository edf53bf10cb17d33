/*
 * Immutable settings of one ad unit, filled in through the nested Builder and handed to an
 * adapter's init. Fields never set on the builder stay null or 0, since no check runs before
 * building.
 */
package ads.core;

import android.content.Context;

/**
 * Settings of one ad unit; adType is 1 interstitial, 2 banner, 3 rewarded.
 */
public class AdConfig {
    private final String appId;
    private final int adType;
    private final String adUnitId;
    private final Context context;

    /**
     * Reachable only through Builder.build, which passes itself in.
     */
    private AdConfig(Builder builder) {
        appId = builder.appId;
        adType = builder.adType;
        adUnitId = builder.adUnitId;
        context = builder.context;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each setter returns the builder so calls chain. build can run more than once, and each call
     * copies the current fields into a new AdConfig, so later setter calls never change a config
     * already built.
     */
    public static class Builder {
        private String appId;
        private int adType;
        private String adUnitId;
        private Context context;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
