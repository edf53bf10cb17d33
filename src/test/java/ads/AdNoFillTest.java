package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.admob.BannerAdapter;
import ads.admob.RewardedAdapter;
import ads.core.AdAdapter;
import ads.core.AdCallback;
import ads.core.AdConfig;
import app.common.util.AdLoader;

/** The ad paths with the no-fill Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdNoFillTest {
    private static final String UNIT = "ca-app-pub-0000000000000000~0000000000";

    /** Records the callback calls as "loaded type" / "failed type code". */
    private static AdCallback recorder(List<String> calls) {
        return new AdCallback() {
            @Override
            public void onLoaded(int type) {
                calls.add("loaded " + type);
            }

            @Override
            public void onFailed(int type, int errorCode) {
                calls.add("failed " + type + " " + errorCode);
            }
        };
    }

    @Test
    public void homeBannerFromTheRegistryStaysEmptyWhenNoAdFills() {
        Application app = RuntimeEnvironment.getApplication();
        AdLoader.init(app);
        // As MainFragment.loadBannerAd: registry → adapter → its view into the container → load.
        AdAdapter service = (AdAdapter) AdLoader.getAd("SERVICE_AD").get(UNIT);
        assertTrue(service instanceof BannerAdapter);
        View ad = service.getView();
        FrameLayout container = new FrameLayout(app);
        container.addView(ad);
        List<String> calls = new ArrayList<>();
        service.setCallback(recorder(calls));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertEquals(0, ((ViewGroup) ad).getChildCount());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void rewardedLoadThatFailsEndsInTheFailureBranch() {
        RewardedAdapter rewarded = new RewardedAdapter();
        // As VideoListFragment.loadAd / ProHomeIapFragment: init with a type-3 config, then load.
        rewarded.init(new AdConfig.Builder().setAppId(UNIT).setAdType(3).setAdUnitId(UNIT)
                .setContext(RuntimeEnvironment.getApplication()).build());
        List<String> calls = new ArrayList<>();
        rewarded.setCallback(recorder(calls));
        // The answer comes later, on the main looper.
        assertTrue(rewarded.isLoading());
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 3 3"), calls);
        assertFalse(rewarded.isLoading());
        assertFalse(rewarded.isLoaded());
    }
}
