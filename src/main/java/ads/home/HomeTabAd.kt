/*
 * Counts home-tab visits and shows one interstitial ad per instance, starting on the second visit
 * and only once the ad reports loaded. The constructor configures the adapter and requests a load
 * right away unless the app reports a purchase, in which case the adapter is never configured.
 * Each onTabVisited call raises the visit count and then asks maybeShowAd whether to show.
 */
package ads.home

import android.app.Activity
import com.obvibex.editor.common.ui.ui.App
import ads.core.AdCallback
import ads.core.AdConfig
import ads.core.AdEventListener
import ads.admob.InterstitialAdapter
import app.media.base.AppContextHolder
import d.k.a.a.config.EventTracker

class HomeTabAd(private val activity: Activity) {
    /**
     * Raised on every onTabVisited call before the check. The first visit can never show an ad,
     * because the check needs a count above one.
     */
    private var tabVisits: Int = 0
    var adShownCount: Int = 0
    private val interstitialAd: InterstitialAdapter

    init {
        interstitialAd = InterstitialAdapter()
        loadAd()
    }

    fun onTabVisited() {
        tabVisits++
        maybeShowAd()
    }

    private fun loadAd() {
        val application = AppContextHolder.getContext() as App
        // Purchased users get no AdConfig and no callback, so a load is never requested.
        if (application.getBilling().isPurchased()) {
            return
        }
        val builder = AdConfig.Builder()
        builder.setAppId("ca-app-pub-0000000000000000~0000000000")
        builder.setAdType(1)
        builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000")
        builder.setContext(activity)
        interstitialAd.init(builder.build())
        // The callback is attached after init. A load only fires an analytics event, and a failure
        // is ignored with no retry.
        interstitialAd.setCallback(object : AdCallback {
            override fun onLoaded(type: Int) {
                trackTabLoaded()
            }
            override fun onFailed(type: Int, errorCode: Int) {
            }
        })
    }

    private fun trackAdShown() {
        EventTracker.trackEvent("Home_Page_Tab_Ad_Show", HashMap())
    }

    private fun trackTabLoaded() {
        EventTracker.trackEvent("Home_Page_Tab_Loaded", HashMap())
    }

    private fun maybeShowAd() {
        // Only the onOpened callback raises this, so a failed show does not use up the single slot.
        if (adShownCount >= 1) {
            return
        }
        // Example: visit 1 shows nothing; visit 2 with a loaded ad shows it; visit 2 with the ad
        // not loaded shows nothing, and visit 3 checks again.
        if (tabVisits > 1 && interstitialAd.isLoaded()) {
            interstitialAd.show(activity, object : AdEventListener {
                override fun onRewarded() {
                }
                override fun onClicked(type: Int) {
                }
                override fun onClosed(type: Int) {
                }
                override fun onOpened(type: Int) {
                    adShownCount++
                    trackAdShown()
                }
            })
        }
    }
}
