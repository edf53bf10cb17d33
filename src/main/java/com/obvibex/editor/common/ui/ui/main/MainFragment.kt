/*
 * Builds the home screen: a pager with a video list page and an audio list page switched by a
 * segment tab, a banner ad container, an interstitial ad shown after opening settings, and
 * analytics events. onCreateView inflates the binding and wires the two buttons, and
 * onActivityCreated then fetches the activity-scoped MainViewModel before setting up the
 * interstitial, tabs, banner and purchase observer. The view model carries state beyond the view:
 * pageIndex drives the visible page, and adShown limits the interstitial to one showing. When
 * billing reports a purchase, both ad setups are skipped and an already shown banner is removed.
 */
package com.obvibex.editor.common.ui.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.ui.databinding.MainFragmentBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.home.list.AudioListFragment
import com.obvibex.editor.common.ui.ui.home.list.InnerPagerAdapter
import com.obvibex.editor.common.ui.ui.home.list.VideoListFragment
import com.obvibex.editor.common.ui.ui.setting.SettingActivity
import ads.admob.InterstitialAdapter
import ads.core.AdCallback
import ads.core.AdConfig
import ads.core.AdEventListener
import ads.core.AdAdapter
import com.blankj.utilcode.util.ActivityUtils
import d.k.a.a.config.EventTracker
import app.media.base.AppContextHolder
import com.obvibex.editor.common.core.util.IntentFactory
import core.editor.audio.common.base.timing.Stopwatch
import app.media.util.ViewClickUtils
import com.obvibex.editor.common.core.util.detachFromParent
import app.common.util.AdLoader
import ads.home.HomeTabAd
import progress.model.ProgressListener

class MainFragment : BaseFragment() {

    private lateinit var viewModel: MainViewModel
    private lateinit var viewBinding: MainFragmentBinding
    /**
     * Configured only in initInterstitialAd, which returns early for purchasing users.
     */
    private val interstitialAd = InterstitialAdapter()
    /**
     * Started in initInterstitialAd and read when the interstitial reports loaded, so the tracked
     * duration covers the load time.
     */
    private val stopwatch = Stopwatch()
    /**
     * Lazy, so activity is read on the first tab selection; activity!! throws if the fragment is
     * detached by then.
     */
    val tabAd by lazy { HomeTabAd(activity!!) }

    private fun observeRemoveAdsPurchase() {
        (AppContextHolder.getContext() as App).billing.isSkuPurchased("forever_9.99").observe(viewLifecycleOwner) {
            if (it == true) {
                viewBinding.adContainer.removeAllViews()
                viewBinding.adContainer.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(): MainFragment {
            return MainFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be assigned before setupTabs observes pageIndex and before any click reads
        // viewModel.adShown.
        viewModel = getActivityViewModel(MainViewModel::class.java)
        // These steps run here rather than in onCreateView's callers because they need
        // viewBinding, viewLifecycleOwner and the view model to exist.
        initInterstitialAd()
        setupTabs()
        loadBannerAd()
        observeRemoveAdsPurchase()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to container here; the fragment returns the root and the framework attaches
        // it.
        viewBinding = MainFragmentBinding.inflate(inflater, container, false)
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View?) {
                trackSettingClick()
                ActivityUtils.startActivity(SettingActivity::class.java)
                // Shown after the settings activity is started, so the ad appears on top of it.
                showInterstitialAd()
            }
        }, viewBinding.backButton)
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View?) {
                trackAddMoreClick()
                // Results for this request arrive in onActivityResult below.
                startActivityForResult(IntentFactory.createIntent(), 1001)
            }
        }, viewBinding.addMore)
        return viewBinding.main
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (viewBinding.pageContainer.adapter as InnerPagerAdapter).getItem(0)
            .onActivityResult(requestCode, resultCode, data)
    }

    private fun setupTabs() {
        val titles = AppContextHolder.getStringArray(R.array.homeTabs)
        // Order must match the titles array and trackTabClick, which maps index 0 to video.
        val fragments = arrayListOf<Fragment>(VideoListFragment(), AudioListFragment())
        viewBinding.pageContainer.adapter = InnerPagerAdapter(activity!!.supportFragmentManager, fragments, titles)
        viewBinding.segmentTab.setViewPager(viewBinding.pageContainer, titles)
        viewBinding.segmentTab.setOnTabSelectListener(object : ProgressListener {
            override fun onProgressUpdate(progress: Int) {
            }

            // Receives the selected tab position; onProgressUpdate is ignored.
            override fun onProgressFinish(position: Int) {
                tabAd.onTabVisited()
                trackTabClick(position)
            }
        })
        // Lets other code switch pages through the view model, e.g. posting 1 shows the audio
        // list.
        viewModel.pageIndex.observe(viewLifecycleOwner) {
            viewBinding.pageContainer.setCurrentItem(it)
        }
    }

    private fun loadBannerAd() {
        if ((AppContextHolder.getContext() as App).billing.isPurchased()) {
            return
        }
        // A container that already holds a view is left as is, so repeated calls do not stack
        // banners.
        if (viewBinding.adContainer.childCount <= 0) {
            val loader = AdLoader.getAd("SERVICE_AD")
            // The cast throws ClassCastException if the loader holds a different type under this
            // key.
            val service = loader["ca-app-pub-0000000000000000~0000000000"] as AdAdapter
            val ad = service.view
            if (ad != null) {
                // A View can have only one parent, and addView throws if the shared banner is
                // still attached to an earlier container.
                ad.detachFromParent()
                viewBinding.adContainer.visibility = View.VISIBLE
                viewBinding.adContainer.removeAllViews()
                viewBinding.adContainer.addView(ad)
                service.setCallback(BannerAdCallback())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returning from settings.
        EventTracker.trackEvent("Home_Page_Show", hashMapOf())
    }

    private fun initInterstitialAd() {
        if ((AppContextHolder.getContext() as App).billing.isPurchased()) {
            return
        }
        // Started before init so the elapsed time includes the whole load.
        stopwatch.start()
        val builder = AdConfig.Builder()
        builder.setAppId("ca-app-pub-0000000000000000~0000000000")
        builder.setAdType(1)
        builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000")
        builder.setContext(context)
        val config = builder.build()
        interstitialAd.init(config)
        interstitialAd.setCallback(object : AdCallback {
            override fun onLoaded(event: Int) {
                trackRewardLoaded()
            }

            override fun onFailed(event: Int, code: Int) {

            }
        })
    }

    private fun trackSettingAdShow() {
        EventTracker.trackEvent("Home_Page_Setting_Ad_Show", hashMapOf())
    }

    private fun trackAddMoreClick() {
        EventTracker.trackEvent("Home_Click_AddMore", hashMapOf())
    }

    private fun trackRewardLoaded() {
        val extra = hashMapOf<String, String?>()
        // Extras hold strings, so the elapsed value is concatenated into one.
        extra["duration"] = "" + stopwatch.elapsed()
        EventTracker.trackEvent("Home_Page_Reward_Loaded", extra)
    }

    private fun trackSettingClick() {
        val extra = hashMapOf<String, String?>()
        // Read before showInterstitialAd runs, so it records readiness at click time.
        extra["ad_loaded"] = if (interstitialAd.isLoaded) "true" else "false"
        EventTracker.trackEvent("Home_Click_Setting", extra)
    }

    private fun trackTabClick(index: Int) {
        val extra = hashMapOf<String, String?>()
        // Any index other than 0 is reported as audio.
        extra["tab"] = if (index == 0) "video" else "audio"
        EventTracker.trackEvent("Home_Tab_Click", extra)
    }

    private fun showInterstitialAd() {
        // adShown lives in the activity-scoped view model, so it persists across recreations of
        // this fragment's view.
        if (!viewModel.adShown) {
            if (interstitialAd.isLoaded) {
                interstitialAd.show(activity, object : AdEventListener {
                    override fun onRewarded() {
                    }

                    override fun onClicked(code: Int) {
                    }

                    override fun onClosed(code: Int) {
                    }

                    override fun onOpened(code: Int) {
                        // The settings ad event is logged only when the ad actually opens, not
                        // when show is called.
                        trackSettingAdShow()
                    }

                })
                // Set only when the ad was loaded; an unloaded ad leaves it false so a later
                // settings click can try again.
                viewModel.adShown = true
            }
        }
    }
}
