/*
 * Robolectric tests of the Pro purchase page, run against the static store of the BillingClient in
 * this build. Test code fills storeSkuDetails, storePurchases and nextFlowPurchase, and resetStore
 * empties them and replaces SkuRepository's held instance before and after every test, so no state
 * crosses tests. openProPage opens the page the way the settings Pro row does and returns the
 * fragment's binding. One test checks that nothing is listed or bought by default; the other lists
 * two products, ends one flow cancelled and one bought, and checks the acknowledge, the button and
 * MainActivity's ad banner.
 */
package com.obvibex.editor.common.ui.ui.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.MainActivity;
import com.obvibex.editor.common.ui.databinding.IapProFragmenBinding;
import com.obvibex.editor.common.ui.ui.App;
import com.obvibex.editor.common.ui.ui.iap.adapter.ProHomeSecondSkuLegallyAdapter;
import com.obvibex.editor.common.ui.ui.setting.ProHomeClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.iap.SkuRepository;

/**
 * Fixes the screen at 411 by 891 dp; RecyclerView.getChildCount() counts only rows that were laid
 * out, so the row-count assertions need a screen tall enough for every product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProPageTest {

    /**
     * Reassigned in setUp for every test, so each test reads the application Robolectric made for
     * it.
     */
    private App app;

    /**
     * Runs both before and after, because the store lists and nextFlowPurchase are static:
     * products or purchases left by buyOnProPage would otherwise reach unpaidByDefault, whatever
     * order the tests run in.
     */
    @Before
    @After
    public void resetStore() {
        BillingClient.storeSkuDetails.clear();
        BillingClient.storePurchases.clear();
        BillingClient.nextFlowPurchase = null;
        // A new SkuRepository in the holder drops any purchase state kept from an earlier test,
        // which the hasPurchased assertions depend on.
        SkuRepository.SkuRepositoryHolder.INSTANCE = new SkuRepository();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    /** Opens the page with the intent the settings Pro row starts. */
    private IapProFragmenBinding openProPage() {
        // The listener gets a null view; the shadow application records the intent it starts
        // rather than launching it, so the test reads that intent back and builds the activity
        // itself.
        ProHomeClickListener.INSTANCE.onClick(null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("setting_enter", intent.getStringExtra("from"));
        IapHomeProActivity page = Robolectric.buildActivity(IapHomeProActivity.class, intent).setup().get();
        // Lets posted work, such as the fragment transaction, run before the container fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.container);
        return IapProFragmenBinding.bind(fragment.requireView());
    }

    /**
     * Reads the text of view id in the row-th laid-out child; it throws if that row is not laid
     * out or the view is missing.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidByDefault() {
        assertFalse(app.getBilling().isPurchased());
        IapProFragmenBinding page = openProPage();
        // No products were seeded, so the list is empty; the purchase tap that follows must still
        // leave both billing and SkuRepository unpaid.
        assertEquals(0, page.skuList.getAdapter().getItemCount());
        page.llIapHomePurchaseTv.performClick();
        assertFalse(app.getBilling().isPurchased());
        assertFalse(SkuRepository.getInstance().hasPurchased());
    }

    @Test
    public void buyOnProPage() throws Exception {
        // Two products of different types: BillingClient.querySkuDetailsAsync returns only entries
        // whose type matches the query and whose id is in the requested list. Prices are in
        // micros, so 1990000 is 1.99 and 12000000000 is 12,000.
        BillingClient.storeSkuDetails.add(new SkuDetails("{\"productId\":\"monthly_pro_1.99\",\"type\":\"subs\","
                + "\"price\":\"$1.99\",\"price_amount_micros\":1990000}"));
        BillingClient.storeSkuDetails.add(new SkuDetails("{\"productId\":\"forever_9.99\",\"type\":\"inapp\","
                + "\"price\":\"₩12,000\",\"price_amount_micros\":12000000000}"));
        // The products are seeded before initBilling, so they are already in the store whenever
        // billing queries it.
        app.initBilling();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup banner = main.get().findViewById(R.id.adContainer);
        // While unpaid, the banner is visible and holds one ad view; the same banner is checked
        // again after the purchase.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        IapProFragmenBinding page = openProPage();

        assertTrue(page.privilegeList.getChildCount() > 0);
        RecyclerView skus = page.skuList;
        // One row per seeded product, in the order the assertions below expect: monthly, then
        // lifetime.
        assertEquals(2, skus.getChildCount());
        assertEquals("Pro Monthly", text(skus, 0, R.id.tv_title));
        assertEquals("$1.99 per month", text(skus, 0, R.id.tv_desc));
        assertEquals("Pro Lifetime", text(skus, 1, R.id.tv_title));
        assertEquals("₩12,000", text(skus, 1, R.id.tv_cur_price));
        // The expected original price, "₩20000", keeps the currency sign of the store price but
        // has no grouping separator.
        assertEquals("₩20000", text(skus, 1, R.id.tv_original_price));
        // The lifetime product is the one selected when the page opens, so the purchase taps below
        // buy forever_9.99.
        assertEquals("forever_9.99", ((ProHomeSecondSkuLegallyAdapter) skus.getAdapter()).selectedId);
        assertEquals("Continue", page.purchaseText.getText().toString());

        // The store flow ends cancelled: still unpaid.
        page.llIapHomePurchaseTv.performClick();
        // nextFlowPurchase is null, so launchBillingFlow reports USER_CANCELED with no purchases,
        // and the button text stays "Continue".
        assertFalse(app.getBilling().isPurchased());
        assertEquals("Continue", page.purchaseText.getText().toString());

        // purchaseState 0 reads as PURCHASED, since Purchase maps only 4 to PENDING. The flow
        // takes this value once and then clears nextFlowPurchase.
        BillingClient.nextFlowPurchase = new Purchase("{\"productId\":\"forever_9.99\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\"}", "");
        // launchBillingFlow adds the purchase to storePurchases and calls the listener before it
        // returns, so the checks below need no looper idle.
        page.llIapHomePurchaseTv.performClick();
        assertTrue(app.getBilling().isPurchased());
        assertTrue(SkuRepository.getInstance().hasPurchased());
        // Only forever_9.99 is owned, yet the result is true, so owning one id from the list is
        // enough.
        assertTrue(app.getBilling().areSkusPurchased(Arrays.asList("monthly_pro_1.99", "forever_9.99")).getValue());
        // storePurchases.get(0) is the same object the flow added, and acknowledgePurchase flags
        // it by matching token, so this shows the app acknowledged token-1.
        assertTrue(BillingClient.storePurchases.get(0).isAcknowledged());
        assertEquals("Purchased", page.purchaseText.getText().toString());
        assertFalse(page.llIapHomePurchaseTv.isEnabled());
        // After the purchase the banner is hidden and emptied in the MainActivity that is still
        // open.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        main.pause().stop().destroy();
    }
}
