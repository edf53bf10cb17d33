package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.MainActivity;
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.admob.BannerAdapter;
import ads.core.AdAdapter;
import app.common.util.AdLoader;

/** The ad paths with the no-fill Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdNoFillTest {
    @Test
    public void homeBannerFromTheRegistryStaysEmptyWhenNoAdFills() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // MainFragment put the registry's banner view (App.onCreate → AdLoader) in its container;
        // the load failed and the view stays empty.
        AdAdapter banner = (AdAdapter) AdLoader.getAd("SERVICE_AD").get("ca-app-pub-0000000000000000~0000000000");
        assertTrue(banner instanceof BannerAdapter);
        ViewGroup container = home.get().findViewById(R.id.adContainer);
        assertEquals(1, container.getChildCount());
        assertSame(banner.getView(), container.getChildAt(0));
        assertEquals(0, ((ViewGroup) banner.getView()).getChildCount());
        home.pause().stop().destroy();
    }

    @Test
    public void proPageWatchAdEndsInTheNoFillBranch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IapHomeProActivity.class);
        IapHomeProActivity page = Robolectric.buildActivity(IapHomeProActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View watchAd = page.findViewById(R.id.watchAdContainner);

        // The rewarded load starts and the loading dialog shows until the load answers.
        watchAd.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // The failure branch ends the retries: a later tap opens no dialog.
        watchAd.performClick();
        assertSame(loading, ShadowDialog.getLatestDialog());
    }
}
