/*
 * Sends in-app purchase page events through EventTracker.trackEvent, each with a fresh string map
 * under a fixed event name: page entry, pay click and pay result. The methods share no state.
 */
package app.analytics;

import d.k.a.a.config.EventTracker;

import java.util.HashMap;

/**
 * 内购相关统计
 * */
public final class IapAnalytics {

    public static final void trackPageEnter(String from, String skuIds) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("from", from);
        hashMap.put("skuIds", skuIds);
        EventTracker.trackEvent("Iap_Page_Enter", hashMap);
    }

    public static final void trackPayClick(String skuIds) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A null SKU list is reported as the literal "error" instead of a null map value.
        if (skuIds == null) {
            skuIds = "error";
        }
        hashMap.put("skuIds", skuIds);
        EventTracker.trackEvent("Iap_Page_Pay_Click", hashMap);
    }

    public static final void trackPayResult(boolean success) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("success", success ? "success" : "failed");
        EventTracker.trackEvent("Iap_Page_Pay_Result", hashMap);
    }
}
