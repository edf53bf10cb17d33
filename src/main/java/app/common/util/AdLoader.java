/*
 * Sets up ads at startup. init stores an AdService under "SERVICE_AD" in a shared static registry,
 * then loadServiceAd looks that entry up. It builds an AdConfig of type 2 bound to the given
 * context, creates an adapter for it, registers the adapter in the service entry and calls init on
 * that entry. createAd picks the adapter class by name and creates it through reflection.
 */
package app.common.util;

import android.content.Context;

import ads.core.AdAdapter;
import ads.core.AdConfig;
import module.ad.AdService;
import module.service.ReflectUtils;
import module.service.Registries;
import module.service.Registry;

public class AdLoader {
  public static void init(Context context) {
    AdRegistry.getRegistry().register("SERVICE_AD", new AdService());

    // Must run after the registration above, because loadServiceAd finds the service by the same
    // key.
    loadServiceAd(context);
  }

  public static void loadServiceAd(Context context) {
    Registry serviceAd = getAd("SERVICE_AD");
    AdConfig.Builder builder = new AdConfig.Builder();
    builder.setAppId("ca-app-pub-0000000000000000~0000000000");
    builder.setAdType(2);
    builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
    builder.setContext(context);

    AdAdapter adAdapter = createAd(builder.build());
    serviceAd.register("ca-app-pub-0000000000000000~0000000000", adAdapter);
    getAd("SERVICE_AD").init(null);
  }

  public static Registry getAd(String id) {
    return (Registry) AdRegistry.getRegistry().get(id);
  }

  public static AdAdapter createAd(AdConfig config) {
    AdAdapter adapter = null;
    // Type 1 gives an interstitial, 2 a banner and 3 a rewarded adapter. Any other type leaves the
    // adapter null, so null is returned and init is never called.
    switch (config.getAdType()) {
      case 2:
        adapter = (AdAdapter) ReflectUtils.newInstance(config.getClass().getClassLoader(),
                "ads.admob.BannerAdapter");
        break;
      case 1:
        adapter = (AdAdapter) ReflectUtils.newInstance(config.getClass().getClassLoader(),
                "ads.admob.InterstitialAdapter");

        break;
      case 3:
        adapter = (AdAdapter) ReflectUtils.newInstance(config.getClass().getClassLoader(),
                "ads.admob.RewardedAdapter");
    }
    if (adapter != null) {
      adapter.init(config);
    }
    return adapter;
  }

  public static class AdRegistry {
    public static Registry<String, Registry> adRegistry = Registries.create();

    public static Registry getRegistry() {
      return adRegistry;
    }
  }
}
