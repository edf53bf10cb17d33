/*
 * Shows a pro upgrade screen with a horizontal privilege carousel, a vertical SKU list and two
 * actions: buying the selected SKU through SkuRepository, or watching a rewarded ad for one more
 * extract count. Views come from the layout passed to the Fragment constructor and are bound in
 * onCreateView, so onViewCreated can then wire the lists and click handlers through viewBinding.
 * Picking a SKU stores skuId and swaps the observed purchase LiveData, whose values set the
 * purchase button's text, enabled state and arrow. The ad path loops: a load started with
 * showAfterLoaded calls continuePurchase again, and a failed load sets rewarded, which stops later
 * loads and loading dialogs.
 */
package com.obvibex.editor.common.ui.ui.iap

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.ui.databinding.IapProFragmenBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.iap.adapter.ProHomePrivilegeAdapter
import com.obvibex.editor.common.ui.ui.iap.adapter.ProHomeSecondSkuLegallyAdapter
import com.obvibex.editor.common.ui.ui.iap.model.ProHomeDataSource
import com.obvibex.editor.common.ui.ui.iap.model.SkuDetail
import ads.admob.RewardedAdapter
import ads.core.AdCallback
import ads.core.AdConfig
import ads.core.AdEventListener
import app.analytics.IapAnalytics
import app.iap.ProductIds
import app.iap.SkuRepository
import app.media.base.AppContextHolder
import app.media.util.ViewClickUtils
import d.k.a.a.n.a.setting.AppSetting
import app.ui.dialog.ActivityDialogHelper
import toast.ToastUtils

class ProHomeIapFragment : Fragment(R.layout.iap_pro_fragmen) {

    /**
     * Set only in onCreateView when the superclass inflates a view; every later access is
     * null-safe, so handlers do nothing if no view was bound.
     */
    private var viewBinding: IapProFragmenBinding? = null

    /**
     * Holds the SKU last reported by the list; it is null until a selection arrives and is passed
     * on as is to purchase and analytics calls.
     */
    var skuId: String? = null
    /**
     * Kept so the next selection can remove the observers of the previously selected SKU's
     * purchase state.
     */
    private var skuState: LiveData<Boolean>? = null
    /**
     * Becomes true when an ad load fails; after that loadAd returns at once and continuePurchase
     * neither loads nor shows the loading dialog.
     */
    private var rewarded = false

    /**
     * One wrapper per fragment; loadAd re-initialises it with a fresh config and callback on each
     * run that passes its guard.
     */
    private val adManager: RewardedAdapter = RewardedAdapter()

    companion object FACTORY {
        // Stores the caller's source under "from", which trackSkuIds reads back, falling back to
        // "error" when it is absent.
        fun newInstance(from: String): Fragment {
            return ProHomeIapFragment().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout id given to the constructor; binding to that view
        // keeps a single view tree.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let { viewBinding = IapProFragmenBinding.bind(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    // click listener
    private fun setupClickListeners() {
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View) {
                activity?.finish()
            }
        }, viewBinding?.closeButton)

        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View) {
                continuePurchase()
            }
        }, viewBinding?.watchAdContainner)

        // Uses whatever skuId holds at click time, so before any selection null reaches both
        // analytics and launchPurchase.
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View) {
                IapAnalytics.trackPayClick(skuId)
                SkuRepository.getInstance()
                    .launchPurchase(context, "pay_channel_google", skuId, null)
            }
        }, viewBinding?.llIapHomePurchaseTv)
    }

    // view code
    private fun setupViews() {
        initFuncIntroItemView()
        setupSkuList()
    }

    private fun initFuncIntroItemView() {
        viewBinding?.privilegeList?.run {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Gives the first and last items 8dp on their outer edge and 4dp elsewhere, so
            // neighbours sit 8dp apart. For example, with 3 items: position 0 gets 8 left and 4
            // right, position 1 gets 4 and 4, and position 2 gets 4 and 8.
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildLayoutPosition(view)
                    val left = if (itemPosition == 0) SizeUtils.dp2px(8f) else SizeUtils.dp2px(4f)
                    // Without an adapter, no item counts as last, so every item gets 4dp on its
                    // right.
                    val right = if (parent.adapter != null && itemPosition == parent.adapter!!.itemCount - 1) SizeUtils.dp2px(8f) else SizeUtils.dp2px(4f)
                    outRect.set(left, 0, right, 0)
                }
            })
            this.layoutManager = layoutManager
            val adapter = ProHomePrivilegeAdapter(activity, true)
            adapter.setItems(ProHomeDataSource.providePrivileges())
            this.adapter = adapter
            scrollToPosition(1073741824)
        }
    }

    private fun setupSkuList() {
        // Fetched once per view creation; the same list feeds the adapter and the page-enter
        // analytics.
        val skuDetails = SkuRepository.getInstance().getSkuDetails()
        // The purchase button and its shadow are shown before any SKU has been selected.
        setPurchaseState(true)
        viewBinding?.skuList?.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val default = ProHomeDataSource.provideFirstSkuId()
            adapter = ProHomeSecondSkuLegallyAdapter(activity, default, skuDetails, object : ProHomeSecondSkuLegallyAdapter.SelectionListener {
                override fun onSkuSelected(skuId: String) {
                    selectSku(skuId)
                }
            })
            trackSkuIds(skuDetails)
        }
    }

    private fun trackSkuIds(details: List<SkuDetail>?) {
        // Each id is followed by ";", so ids A and B give "A;B;", while a null list sends an empty
        // string.
        val from = arguments?.getString("from") ?: "error"
        val skuIds = StringBuilder()
        details?.forEach { detail ->
            skuIds.append(detail.id).append(";")
        }
        IapAnalytics.trackPageEnter(from, skuIds.toString())
    }

    private fun updatePurchaseVisibility(visible: Boolean) {
        // If either view is missing, neither one changes, so the button and its shadow stay in
        // step.
        val llIapHomePurchaseTv = viewBinding?.llIapHomePurchaseTv ?: return
        val purchaseShadow = viewBinding?.purchaseShadow ?: return
        llIapHomePurchaseTv.visibility = if (visible) View.VISIBLE else View.GONE
        purchaseShadow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun continuePurchase() {
        // Read once so that both branches judge the same snapshot.
        val earned = adManager.isEarned
        if (adManager.isLoaded && !earned) {
            adManager.showAd(activity)
        } else {
            if (!rewarded) {
                // A new load starts when nothing is loaded or in flight, or when the loaded ad's
                // reward was already earned. A load that is already running is left to finish.
                if (!adManager.isLoaded && !adManager.isLoading || earned) {
                    loadAd(true)
                }
                // The dialog shows whether or not a new load started; onLoaded and onFailed
                // dismiss it. The host must be an AppCompatActivity, or the cast throws.
                ActivityDialogHelper.createWithResId(context as AppCompatActivity, R.string.loadding)
            }
        }
    }

    private fun selectSku(skuId: String) {
        this.skuId = skuId
        // skuId is stored before the lookup, so an unknown id still becomes the purchase target
        // while the button text stays unchanged.
        val skuDetail = SkuRepository.getInstance().findSkuDetail(skuId) ?: return
        val purchaseText = viewBinding?.purchaseText ?: return
        // The application object must be App for this cast to succeed.
        val liveData = (AppContextHolder.getContext() as App).billing.isSkuPurchased(
            skuId
        )
        // Only the selected SKU's state is observed: the previous selection's observer goes.
        skuState?.removeObservers(viewLifecycleOwner)
        skuState = liveData
        // Tied to viewLifecycleOwner, so updates stop with the view. Every emission, including the
        // first one delivered on observing, is reported as a pay result.
        liveData?.observe(viewLifecycleOwner) {
            // A null value counts as not purchased.
            val isPurchased: Boolean = it ?: false
            IapAnalytics.trackPayResult(isPurchased)
            // Missing views skip only this update; the observer stays registered for later values.
            val animArrow = viewBinding?.animArrow ?: return@observe
            val purchaseSubText = viewBinding?.purchaseTvSub ?: return@observe
            val llIapHomePurchaseTv = viewBinding?.llIapHomePurchaseTv ?: return@observe
            if (isPurchased) {
                llIapHomePurchaseTv.isEnabled = false
                purchaseText.setText(R.string.iap_str_pro_home_item_purchased)
                purchaseSubText.visibility = View.GONE
                animArrow.visibility = View.GONE
            } else {
                when {
                    // The trial text needs both a yearly id and a free-trial detail; any other SKU
                    // that is not purchased shows the continue text.
                    ProductIds.isYearly(skuId) && skuDetail.isShowFreeTrial() -> {
                        purchaseText.setText(R.string.iap_str_pro_home_try_now)
                    }
                    else -> {
                        purchaseText.setText(
                            R.string.iap_str_pro_home_item_continue
                        )
                    }
                }
                llIapHomePurchaseTv.isEnabled = true
                purchaseSubText.visibility = View.GONE
                animArrow.visibility = View.VISIBLE
            }
        }
    }

    private fun setPurchaseState(visible: Boolean) {
        updatePurchaseVisibility(visible)
    }

    private fun loadAd(showAfterLoaded: Boolean) {
        // Prevents overlapping loads and any retry after a failure has set rewarded.
        if (adManager.isLoading || rewarded) {
            return
        }
        val builder = AdConfig.Builder()
        builder.setAppId("ca-app-pub-0000000000000000~0000000000")
        builder.setAdType(3)
        builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000")
        builder.setContext(context)
        adManager.init(builder.build())

        adManager.setCallback(object : AdCallback {
            override fun onLoaded(type: Int) {
                ActivityDialogHelper.dismissLoading()
                // Re-entering continuePurchase finds the ad loaded and not yet earned, so it shows
                // the ad.
                if (showAfterLoaded) {
                    continuePurchase()
                }
            }

            override fun onFailed(type: Int, code: Int) {
                // Blocks every later load from this fragment instance.
                rewarded = true
                ActivityDialogHelper.dismissLoading()
            }
        })
        // Each onRewarded adds one remaining extract count and shows a short toast.
        adManager.show(activity, object: AdEventListener {
            override fun onRewarded() {
                AppSetting.INSTANCE.addRemainExtractCount(1)
                ToastUtils.showTextResWithDuration(activity, R.string.iap_watch_ad_reward_tip, Toast.LENGTH_SHORT)
            }

            override fun onClicked(type: Int) {}
            override fun onClosed(type: Int) {}
            override fun onOpened(type: Int) {}
        })
    }
}
