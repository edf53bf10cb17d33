// Stand-in for Google Mobile Ads (not served): no ad ever fills and nothing is ever shown.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no width or height, unlike the SDK's BANNER of 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
