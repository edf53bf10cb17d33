package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.admob.BannerAdapter;
import ads.core.AdAdapter;
import ads.core.AdCallback;
import app.common.util.AdLoader;

/** The ad paths with the no-fill Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdNoFillTest {
    private static final String UNIT = "ca-app-pub-0000000000000000~0000000000";

    @Test
    public void homeBannerFromTheRegistryStaysEmptyWhenNoAdFills() {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate filled the registry; as MainFragment.loadBannerAd: registry → adapter → its
        // view into the container → load.
        AdAdapter service = (AdAdapter) AdLoader.getAd("SERVICE_AD").get(UNIT);
        assertTrue(service instanceof BannerAdapter);
        View ad = service.getView();
        FrameLayout container = new FrameLayout(app);
        container.addView(ad);
        boolean[] loaded = {false};
        service.setCallback(new AdCallback() {
            @Override
            public void onLoaded(int type) {
                loaded[0] = true;
            }

            @Override
            public void onFailed(int type, int errorCode) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loaded[0]);
        assertEquals(1, container.getChildCount());
        assertEquals(0, ((ViewGroup) ad).getChildCount());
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
