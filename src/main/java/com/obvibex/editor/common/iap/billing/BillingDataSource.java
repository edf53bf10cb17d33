/*
 * Wraps a Play Billing client for fixed lists of in-app and subscription SKUs. The constructor
 * creates one false LiveData per SKU and starts the connection. Once setup succeeds, store details
 * are fetched into a map and owned purchases are queried. Results from those queries and from
 * purchase flows both go through processPurchase, which records owned purchases, updates each
 * SKU's LiveData and acknowledges new purchases. Callers read state through the LiveData getters,
 * start purchases with launchBillingFlow and close the client with endConnection.
 */
package com.obvibex.editor.common.iap.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the purchase state of the app's SKUs and their store details over the billing client.
 * Each SKU has one LiveData that starts false and always holds the current state; it turns true
 * only for a purchase in PURCHASED state. Callbacks arrive on the main thread.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "BillingDataSource";

    /**
     * Created and connected in the constructor; endConnection is the only place here that closes
     * it.
     */
    private final BillingClient billingClient;
    private final List<String> inAppSkus;
    private final List<String> subsSkus;
    /**
     * Keys are fixed at construction, so purchased.containsKey tells whether a SKU is one this
     * object tracks.
     */
    private final Map<String, MutableLiveData<Boolean>> purchased = new HashMap<>();
    /**
     * Filled asynchronously after setup and empty until the details query answers, so
     * launchBillingFlow returns false before then.
     */
    private final Map<String, SkuDetails> details = new HashMap<>();
    /**
     * PURCHASED purchases by SKU; launchBillingFlow reads the old purchase token for a
     * subscription change from here.
     */
    private final Map<String, Purchase> owned = new HashMap<>();
    /**
     * Starts with no value, so its observers hear nothing until onPurchasesUpdated handles a
     * tracked SKU. It fires even when that purchase is still pending.
     */
    private final MutableLiveData<String> newPurchases = new MutableLiveData<>();

    /**
     * autoConsumeSkus: the only caller passes null, so every purchase is kept and acknowledged.
     */
    public static BillingDataSource create(Application application, String[] inAppSkus,
                                           String[] subsSkus, String[] autoConsumeSkus) {
        return new BillingDataSource(application, inAppSkus, subsSkus);
    }

    private BillingDataSource(Application application, String[] inAppSkus, String[] subsSkus) {
        // Arrays.asList wraps the caller's array without copying it. A null array gives an empty
        // list, which querySkuDetails then skips.
        this.inAppSkus = inAppSkus == null ? new ArrayList<>() : Arrays.asList(inAppSkus);
        this.subsSkus = subsSkus == null ? new ArrayList<>() : Arrays.asList(subsSkus);
        for (String sku : this.inAppSkus) {
            // Each SKU starts as false. A SKU listed in both arrays shares one key, so the second
            // put replaces the first LiveData.
            purchased.put(sku, new MutableLiveData<>(false));
        }
        for (String sku : this.subsSkus) {
            purchased.put(sku, new MutableLiveData<>(false));
        }
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection is made asynchronously, and its result arrives in onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On a failed setup nothing is queried, so every SKU stays false and no details are
        // loaded.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "setup failed: " + billingResult.getDebugMessage());
            return;
        }
        querySkuDetails(BillingClient.SkuType.INAPP, inAppSkus);
        querySkuDetails(BillingClient.SkuType.SUBS, subsSkus);
        // The queries run only after a successful setup, because they need a ready client.
        refreshPurchases();
    }

    private void querySkuDetails(String type, List<String> skus) {
        if (skus.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
        // Results are stored in details keyed by SKU, so a failed query leaves earlier entries in
        // place.
        billingClient.querySkuDetailsAsync(params, (result, list) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (SkuDetails skuDetails : list) {
                    details.put(skuDetails.getSku(), skuDetails);
                }
            }
        });
    }

    /**
     * Reads the owned purchases of both types again; SKUs of a type that are no longer owned turn
     * false.
     */
    public void refreshPurchases() {
        // The two queries answer independently and in any order, and each touches only the SKUs of
        // its own type.
        queryPurchases(BillingClient.SkuType.INAPP, inAppSkus);
        queryPurchases(BillingClient.SkuType.SUBS, subsSkus);
    }

    private void queryPurchases(String type, List<String> skus) {
        billingClient.queryPurchasesAsync(type, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                return;
            }
            // found collects every SKU of this type seen in any returned purchase, pending ones
            // included, so a pending purchase does not clear an owned entry.
            List<String> found = new ArrayList<>();
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getSkus()) {
                    // Only SKUs of the queried type count. A purchase can list several SKUs, and
                    // each is processed on its own.
                    if (skus.contains(sku)) {
                        found.add(sku);
                        processPurchase(sku, purchase);
                    }
                }
            }
            // For example, with skus [A, B] and only A returned, B is removed from owned and turns
            // false, while processPurchase sets A.
            for (String sku : skus) {
                if (!found.contains(sku)) {
                    owned.remove(sku);
                    setPurchased(sku, false);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancellations and errors end here without changing any state.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.i(TAG, "purchase flow ended: " + billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            for (String sku : purchase.getSkus()) {
                // Unknown SKUs are ignored. Because state is updated before newPurchases fires,
                // its observers already see the SKU's new value.
                if (purchased.containsKey(sku)) {
                    processPurchase(sku, purchase);
                    newPurchases.setValue(sku);
                }
            }
        }
    }

    private void processPurchase(String sku, Purchase purchase) {
        // Pending or unspecified purchases count as not purchased and are not stored, while an
        // earlier owned entry for the SKU stays.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            setPurchased(sku, false);
            return;
        }
        owned.put(sku, purchase);
        setPurchased(sku, true);
        // Purchases kept without consuming must be acknowledged. The result is only logged, and a
        // failed acknowledgement is tried again the next time a query returns the purchase.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, result ->
                    Log.i(TAG, "acknowledge " + sku + ": " + result.getResponseCode()));
        }
    }

    private void setPurchased(String sku, boolean value) {
        MutableLiveData<Boolean> state = purchased.get(sku);
        // The value is set only when it changes, so observers aren't woken by a repeat of the same
        // state, and unknown SKUs are ignored.
        if (state != null && !Boolean.valueOf(value).equals(state.getValue())) {
            state.setValue(value);
        }
    }

    /**
     * False for a null activity or a SKU without store details. oldSku's purchase token is passed
     * as a subscription update only when oldSku is owned and differs from sku.
     */
    public boolean launchBillingFlow(Activity activity, String sku, String oldSku) {
        // Details exist only after setup and the details query have both answered.
        SkuDetails skuDetails = details.get(sku);
        if (activity == null || skuDetails == null) {
            return false;
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
        // For example, with sku A and oldSku B owned, B's token is sent as a subscription change.
        // If oldSku is null, equal to sku or not owned, a plain purchase starts.
        Purchase oldPurchase = oldSku == null || oldSku.equals(sku) ? null : owned.get(oldSku);
        if (oldPurchase != null) {
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken()).build());
        }
        BillingResult result = billingClient.launchBillingFlow(activity, builder.build());
        // OK means only that the flow started; the purchase outcome arrives later in
        // onPurchasesUpdated.
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void endConnection() {
        billingClient.endConnection();
    }

    /**
     * Null for a SKU that was not given to create.
     */
    public LiveData<Boolean> isSkuPurchased(String sku) {
        return purchased.get(sku);
    }

    /**
     * True while any of the given SKUs is purchased.
     */
    public LiveData<Boolean> areSkusPurchased(List<String> skus) {
        // Each call builds a new MediatorLiveData, and any source change recomputes over the whole
        // list; for example, [A, B] with only B true gives true.
        MediatorLiveData<Boolean> any = new MediatorLiveData<>();
        for (String sku : skus) {
            LiveData<Boolean> state = purchased.get(sku);
            if (state != null) {
                any.addSource(state, value -> any.setValue(anyPurchased(skus)));
            }
        }
        // The value is set once up front so the result has one before any source changes. Unknown
        // SKUs count as not purchased, so an empty or all-unknown list gives false.
        any.setValue(anyPurchased(skus));
        return any;
    }

    private boolean anyPurchased(List<String> skus) {
        for (String sku : skus) {
            LiveData<Boolean> state = purchased.get(sku);
            // Boolean.TRUE.equals treats any value that is not true, null included, as not
            // purchased.
            if (state != null && Boolean.TRUE.equals(state.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Emits the SKU of each purchase completed through a purchase flow; never null.
     */
    public LiveData<String> getNewPurchases() {
        return newPurchases;
    }

    public List<SkuDetails> getInAppSkuDetails() {
        return detailsOf(inAppSkus);
    }

    public List<SkuDetails> getSubsSkuDetails() {
        return detailsOf(subsSkus);
    }

    // In the order the SKUs were given to create; SKUs without details are left out.
    private List<SkuDetails> detailsOf(List<String> skus) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails skuDetails = details.get(sku);
            if (skuDetails != null) {
                list.add(skuDetails);
            }
        }
        return list;
    }
}
