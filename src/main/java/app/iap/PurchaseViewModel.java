/*
 * Wraps a BillingDataSource for the purchase screen: it launches billing flows with a paired prior
 * SKU, answers ownership queries through its LiveData, and merges billing events and new-purchase
 * notifications into purchaseState. observeSources runs from the constructor, so the merging is
 * active as soon as the object exists.
 */
package app.iap;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.obvibex.editor.common.iap.SingleMediatorLiveEvent;
import com.obvibex.editor.common.iap.billing.BillingDataSource;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PurchaseViewModel{

    private static final String TAG =
            "TrivialDrive:" + PurchaseViewModel.class.getSimpleName();
    /**
     * The SKUs that isPurchased checks: one one-time product and two subscriptions.
     */
    public static final String[] INAPP_SKUS = new String[]{"forever_9.99"};
    public static final String[] SUBS_SKUS = new String[]{"monthly_pro_1.99","yearly_pro_8.99"};

    public final SingleMediatorLiveEvent<Integer> billingEvents;
    public final SingleMediatorLiveEvent<Integer> purchaseState = new SingleMediatorLiveEvent<>();

    public final BillingDataSource billingDataSource;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PurchaseViewModel(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
        billingEvents = new SingleMediatorLiveEvent<>();
        observeSources();
    }

    /**
     * Chooses the SKU passed as the third argument to BillingDataSource.launchBillingFlow:
     * forever_9.99 and unknown ids pass null, and the 8.99 and 9.99 yearly plans pass
     * monthly_pro_1.99. Switching on a null sku throws NullPointerException.
     */
    public boolean launchBillingFlow(Activity activity, String sku) {
        String oldSku = null;
        switch (sku) {
            case "forever_9.99":
                break;
            case "monthly_pro":
                oldSku = "yearly_pro";
                break;
            case "yearly_pro":
                oldSku = "monthly_pro";
                break;
            case "weekly_pro":
                oldSku = "weekly_pro";
                break;
            case "yearly_pro_9.99":
            case "yearly_pro_8.99":
                oldSku = "monthly_pro_1.99";
                break;
            case "monthly_pro_1.99":
                oldSku = "monthly_pro_1.99";
                break;
            default:
        }
        return billingDataSource.launchBillingFlow(activity, sku, oldSku);
    }

    public boolean endConnection() {
        billingDataSource.endConnection();
        return true;
    }

    public LiveData<Boolean> isSkuPurchased(String sku) {
        return billingDataSource.isSkuPurchased(sku);
    }

    public LiveData<Boolean> areSkusPurchased(List<String> skus) {
        return billingDataSource.areSkusPurchased(skus);
    }

    /**
     * True when any of the app's SKUs is purchased: the user has Pro, with no ads and no
     * extraction limit.
     */
    public boolean isPurchased() {
        // Checks the one-time SKU before the subscriptions and stops at the first owned one.
        for (String[] skus : new String[][]{INAPP_SKUS, SUBS_SKUS}) {
            for (String sku : skus) {
                // getValue is null until the source has data, and Boolean.TRUE.equals counts that
                // as not purchased, so an early call can return false.
                if (Boolean.TRUE.equals(isSkuPurchased(sku).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Observe billing events and data from billing manager.
    public void observeSources() {
        LiveData<String> purchaseEvent = billingDataSource.getNewPurchases();
        // Billing events are forwarded unchanged; new-purchase SKUs go to onSkuChanged, which
        // never sets purchaseState itself.
        purchaseState.addSource(billingEvents, purchaseState::setValue);
        purchaseState.addSource(purchaseEvent, this::onSkuChanged);
    }

    private void onSkuChanged(String sku) {
        // Subscription ids trigger a purchase refresh; forever_9.99 and unknown ids do nothing,
        // and a null id throws.
        switch (sku) {
            case "weekly_pro":
            case "monthly_pro":
            case "monthly_pro_1.99":
            case "yearly_pro":
            case "yearly_pro_9.99":
            case "yearly_pro_8.99":
                billingDataSource.refreshPurchases();
        }
    }
}
