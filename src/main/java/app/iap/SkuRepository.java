/*
 * Process-wide cache of store SKU details, converted on demand into the app's SkuDetail model. The
 * cache fills lazily from the App's BillingDataSource on the first findSkuDetail or getSkuDetails
 * call, and once it is non-empty it is never reloaded. Purchase launch and ownership checks go
 * straight to the App's billing object.
 */
package app.iap;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.obvibex.editor.common.iap.billing.BillingDataSource;
import com.obvibex.editor.common.ui.ui.App;
import com.obvibex.editor.common.ui.ui.iap.model.SkuDetail;

import app.media.base.AppContextHolder;
import app.payment.PayResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SkuRepository {

    public List<SkuDetails> skuDetailsCache;

    public static class SkuRepositoryHolder {

        /**
         * Created when the holder class is first loaded; getInstance returns this field.
         */
        public static SkuRepository INSTANCE = new SkuRepository();

        public static SkuRepository getInstance() {
            return INSTANCE;
        }
    }

    public SkuRepository() {
        skuDetailsCache = new ArrayList<>();
    }

    public static SkuRepository getInstance() {
        return SkuRepositoryHolder.getInstance();
    }

    /**
     * Starts the billing flow for iapSku on the activity held by AppContextHolder.currentActivity.
     */
    public void launchPurchase(Context context, String iapSkuType, String iapSku, PayResultCallback payResultCallback) {
        ((App) AppContextHolder.getContext()).getBilling().launchBillingFlow(AppContextHolder.currentActivity.get(), iapSku);
    }

    public SkuDetail findSkuDetail(String iapSku) {
        SkuDetail detail = null;
        // Filled once: all in-app details, then only the first subscription detail, inserted at
        // index 0 so it comes first. If both lists are empty, the load is retried on the next
        // call.
        if (skuDetailsCache.isEmpty()) {
            BillingDataSource dataSource = ((App) AppContextHolder.getContext()).getBilling().billingDataSource;
            skuDetailsCache.addAll(dataSource.getInAppSkuDetails());
            List<SkuDetails> subsSkuDetailsList = dataSource.getSubsSkuDetails();
            if (!subsSkuDetailsList.isEmpty()) {
                skuDetailsCache.add(0, subsSkuDetailsList.get(0));
            }
        }
        for (int i = 0; i < skuDetailsCache.size(); i++) {
            SkuDetails skuDetails = skuDetailsCache.get(i);
            // TextUtils.equals tolerates null; the first match wins, and null is returned when
            // none matches.
            if (TextUtils.equals(skuDetails.getSku(), iapSku)) {
                detail = toSkuDetail(skuDetails);
                break;
            }
        }
        return detail;
    }

    public List<SkuDetail> getSkuDetails() {
        if (skuDetailsCache.isEmpty()) {
            BillingDataSource dataSource = ((App) AppContextHolder.getContext()).getBilling().billingDataSource;
            skuDetailsCache.addAll(dataSource.getInAppSkuDetails());
            List<SkuDetails> subsSkuDetailsList = dataSource.getSubsSkuDetails();
            if (!subsSkuDetailsList.isEmpty()) {
                skuDetailsCache.add(0, subsSkuDetailsList.get(0));
            }
        }
        // Builds fresh SkuDetail objects on each call, in cache order.
        List<SkuDetail> lastSkuDetail = new ArrayList<>();
        for (int i = 0; i < skuDetailsCache.size(); i++) {
            lastSkuDetail.add(toSkuDetail(skuDetailsCache.get(i)));
        }
        return lastSkuDetail;
    }

    public final SkuDetail toSkuDetail(SkuDetails skuDetails) {
        SkuDetail skuDetail = new SkuDetail(skuDetails.getSku());
        skuDetail.setCurrencyCode(skuDetails.getPriceCurrencyCode());
        skuDetail.setDescription(skuDetails.getDescription());
        skuDetail.setFreeTrialPeriod(skuDetails.getFreeTrialPeriod());
        skuDetail.setPrice(skuDetails.getPrice());
        // The price in micros goes into the priceAmountCount property.
        skuDetail.setPriceAmountCount(skuDetails.getPriceAmountMicros());
        return skuDetail;
    }

    /**
     * Delegates to the App billing object's isPurchased.
     */
    public boolean hasPurchased() {
        boolean purchased = false;
        if (((App) AppContextHolder.getContext()).getBilling().isPurchased()) {
            purchased = true;
        }
        return purchased;
    }
}
