/*
 * Robolectric tests of the settings screen: choosing the audio format, the privacy link and the
 * Pro row. openSettings builds SettingActivity, idles the main looper so the container fragment is
 * attached, and returns that fragment's binding. Started activities are read back from the shadow
 * application rather than launched. The format in AppSetting and the purchases in BillingClient's
 * static store outlive a test, so resetFormatAndStore sets mp3 and empties the purchases before
 * and after each test.
 */
package com.obvibex.editor.common.ui.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.databinding.ASettingLayoutBinding;
import com.obvibex.editor.common.ui.ui.App;
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity;
import com.obvibex.editor.common.ui.ui.webview.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import d.k.a.a.n.a.setting.AppSetting;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetFormatAndStore() {
        // Every test starts from mp3, which audioFormatChoiceIsStoredAndShown expects as the shown
        // value before it picks another.
        AppSetting.INSTANCE.setAudioFormat("mp3");
        BillingClient.storePurchases.clear();
    }

    private ASettingLayoutBinding openSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = settings.getSupportFragmentManager().findFragmentById(R.id.container);
        return ASettingLayoutBinding.bind(fragment.requireView());
    }

    @Test
    public void audioFormatChoiceIsStoredAndShown() {
        ASettingLayoutBinding settings = openSettings();
        assertEquals("mp3", settings.tvNowType.getText().toString());
        settings.rlSetAudioType.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks position 4 with id 4, the fifth entry of the dialog list; the assertions expect
        // that entry to be wav.
        list.performItemClick(null, 4, 4);
        // Lets the posted update reach tvNowType before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wav", settings.tvNowType.getText().toString());
        assertEquals("wav", AppSetting.INSTANCE.getAudioFormat());
    }

    @Test
    public void privacyOpensPolicyPage() {
        openSettings().tvPrivacy.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        // The policy page is opened through H5Activity with its address passed in the "url" extra.
        assertEquals("https://app-docs.example/privacy2.html", intent.getStringExtra("url"));
    }

    @Test
    public void proRowOpensProPageWhileUnpaid() throws Exception {
        ASettingLayoutBinding settings = openSettings();
        assertEquals("Try Pro for free", settings.ivText.getText().toString());
        settings.ctlProContent.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(IapHomeProActivity.class.getName(), intent.getComponent().getClassName());
        // The same "from" value that ProPageTest expects when it opens the Pro page this way.
        assertEquals("setting_enter", intent.getStringExtra("from"));

        // A purchase found at the next refresh shows purchased and disables the row.
        BillingClient.storePurchases.add(new Purchase("{\"productId\":\"forever_9.99\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\"}", ""));
        app.getBilling().billingDataSource.refreshPurchases();
        assertEquals("Purchased", settings.ivText.getText().toString());
        assertFalse(settings.ctlProContent.isEnabled());
    }
}
