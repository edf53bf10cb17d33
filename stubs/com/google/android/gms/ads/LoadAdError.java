// Stand-in for Google Mobile Ads (not served): no ad ever fills and nothing is ever shown.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
