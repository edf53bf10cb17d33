/*
 * Settings screen that shows the saved audio format, links to privacy, rating, mail support and
 * sharing, and reflects the Pro purchase state. onCreateView inflates the binding first, because
 * observeProState, bindClickListeners and loadBannerAd all read it. onActivityCreated then creates
 * the view model, sets up the toolbar and adds the format and purchase observers. Purchase state
 * from the App's billing object flows into updateProUi, which toggles the Pro entry row and the ad
 * container. Choosing a format writes it both to the view model's LiveData, which the label
 * observes, and to AppSetting.
 */
package com.obvibex.editor.common.ui.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.ui.databinding.ASettingLayoutBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.webview.H5Activity
import ads.core.AdCallback
import ads.core.AdConfig
import ads.admob.BannerAdapter
import app.common.util.ToolbarHelper
import d.k.a.a.n.a.setting.AppSetting
import app.media.base.AppContextHolder
import lib.app.base.core.media.store.StoreHelper
import lib.app.base.core.media.util.MailHelper
import app.media.util.ViewClickUtils
import lib.dialog.core.listener.OnItemSelectedListener
import lib.dialog.core.ui.DialogHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils

class SettingFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because the property is lateinit, any use before that throws.
     */
    lateinit var layoutBinding: ASettingLayoutBinding
    /**
     * Assigned in onActivityCreated, so the format dialog's callback relies on that having run
     * before a click arrives.
     */
    lateinit var viewModel: SettingViewModel

    // 内购商品 ID
    val productIds = arrayListOf("monthly_pro_1.99", "forever_9.99")

    // 横幅广告加载器
    val adLoader = BannerAdapter()

    /**
     * Calls updateProUi once right away with billing.isPurchased(), then again on each emission of
     * the LiveData for productIds; a null emission counts as not purchased.
     */
    fun observeProState() {
        // The cast throws ClassCastException if the holder's context is not an App.
        val app = AppContextHolder.getContext() as App
        app.billing.areSkusPurchased(productIds).observe(viewLifecycleOwner
        ) { b: Boolean? -> updateProUi(b ?: false) }

        val currentPro = (AppContextHolder.getContext() as App).billing.isPurchased()
        updateProUi(currentPro) // 按当前购买状态渲染
    }

    // 点击事件配置
    fun bindClickListeners() {
         //修改音频格式
         ViewClickUtils.bindClick(
             object : ViewClickUtils.ClickAction<View> {
                 override fun onClick(v: View) {
                     // The cast has no null check, so this assumes the fragment is still attached
                     // when the row is clicked.
                     val act = lifecycleActivity as AppCompatActivity
                     DialogHelper.showListDialog(act,
                         resources.getStringArray(R.array.audioFormat),
                         object : OnItemSelectedListener {
                             // The LiveData update refreshes tvNowType through the observer set in
                             // onActivityCreated, and text!! throws if the dialog passes null.
                             override fun onItemSelected(text: String?, pos: Int) {
                                 viewModel.text.value = text
                                 //更新数据至用户设置
                                 AppSetting.INSTANCE.setAudioFormat(text!!)
                             }
                         })
                 }
             }, layoutBinding.rlSetAudioType
         )
         //隐私政策
         ViewClickUtils.bindClick(
             object : ViewClickUtils.ClickAction<View> {
                 override fun onClick(v: View) {
                     val url = "https://app-docs.example/privacy2.html"
                     ActivityUtils.startActivity(
                         H5Activity.launcher.buildArgs(
                             url,
                             resources.getString(R.string.privacy_policy)
                         ), H5Activity::class.java
                     )
                 }
             }, layoutBinding.tvPrivacy
         )

         //评分
         ViewClickUtils.bindClick(
             object : ViewClickUtils.ClickAction<View> {
                 override fun onClick(v: View) {
                     // Uses this app's own package name, so the store page opened always matches
                     // the installed package.
                     StoreHelper.rateApp(lifecycleActivity, AppUtils.getAppPackageName())
                 }
             }, layoutBinding.tvScore
         )

         //邮件
         ViewClickUtils.bindClick(
             object : ViewClickUtils.ClickAction<View> {
                 override fun onClick(v: View) {
                     // Only the recipient address is given; the remaining arguments are passed
                     // empty or null.
                     MailHelper.sendMail(
                         context,
                         "support@app.example",
                         "",
                         "",
                         null
                     )
                 }
             }, layoutBinding.tvService
         )

         //分享
         ViewClickUtils.bindClick(
             object : ViewClickUtils.ClickAction<View> {
                 override fun onClick(v: View) {
                     shareApp()
                 }
             }, layoutBinding.tvShare
         )

        // Pro 内购入口点击跳转（整行或按钮区域触发均可）
        ViewClickUtils.bindClick(ProHomeClickListener, layoutBinding.ctlProContent, layoutBinding.btnBg
        )

         //版本
         layoutBinding.versionContent.setText("v" + AppUtils.getAppVersionName())
     }

    // Pro 状态驱动 UI：已购则隐藏广告并禁用按钮点击
    private fun updateProUi(isPro: Boolean) {
        // Example: for isPro = true, the arrow is gone, ctlProContent and btnBg ignore taps, the
        // label shows the purchased text in white, and the ad container is emptied and hidden. For
        // false, the arrow shows, both views are tappable, and the try-free text uses
        // color_392409.
        if (isPro) {
            layoutBinding.btnBg.setBackgroundResource(R.drawable.common_btn_shape_4_corner_ripple_bg)
            layoutBinding.ivIconRight.visibility = View.GONE
            layoutBinding.ctlProContent.isClickable = false
            layoutBinding.ctlProContent.isEnabled = false
            layoutBinding.btnBg.isClickable = false
            layoutBinding.btnBg.isEnabled = false
            layoutBinding.ivText.text = getString(R.string.iap_str_pro_home_item_purchased)
            layoutBinding.ivText.setTextColor(resources.getColor(R.color.white))

            // Removing the children as well as hiding the container drops any banner view that
            // loadBannerAd added before the purchase was seen.
            layoutBinding.ad.removeAllViews()
            layoutBinding.ad.visibility = View.GONE
        } else {
            layoutBinding.btnBg.setBackgroundResource(R.drawable.common_btn_shape_4_corner_ripple_bg)

            layoutBinding.ivIconRight.visibility = View.VISIBLE
            layoutBinding.ctlProContent.isClickable = true
            layoutBinding.ctlProContent.isEnabled = true
            layoutBinding.btnBg.isClickable = true
            layoutBinding.btnBg.isEnabled = true

            layoutBinding.ivText.text = getString(R.string.ve_front_purchase_try_free)
            layoutBinding.ivText.setTextColor(resources.getColor(R.color.color_392409))
        }
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)

         // Created here rather than in onCreateView; the format observer below depends on it
         // existing.
         viewModel = getFragmentViewModel(SettingViewModel::class.java)
         ToolbarHelper.INSTANCE.setupToolbar(
             resources.getString(R.string.appdownloader_notification_request_title),
             layoutBinding.tbCommonBar, object : ViewClickUtils.ClickAction<View?> {
                 override fun onClick(v: View?) {
                     // The toolbar's back action finishes the whole host activity, not just this
                     // fragment.
                     lifecycleActivity?.finish()
                 }
             })

         //音频格式
         viewModel.text.observe(viewLifecycleOwner) { format ->
             layoutBinding.tvNowType.text = format
         }
         // Registers an observer on areSkusPurchased which, like the one in observeProState,
         // treats a null value as false when calling updateProUi.
         bindProStatus()
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         // Inflated with the fragment's layoutInflater, not the inflater parameter, and not
         // attached to container. It must come first because the three calls below dereference
         // layoutBinding.
         layoutBinding = ASettingLayoutBinding.inflate(layoutInflater, container, false)
         observeProState()

         bindClickListeners()
         loadBannerAd()
         return layoutBinding.root
     }

    fun loadBannerAd() {
        // 若已是 Pro，跳过加载广告
        val currentPro = (AppContextHolder.getContext() as App).billing.isPurchased()
        // Purchase is read only once here; a purchase made later is handled by updateProUi
        // clearing the container, not by this method.
        if (currentPro) return

        val builder = AdConfig.Builder()
        builder.setContext(lifecycleActivity)
        builder.setAdType(2)
        builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000")
        // The built config goes to init first, then the callback is attached so a load result can
        // place the adapter's view.
        adLoader.init(builder.build())
        adLoader.setCallback(object : AdCallback {
            override fun onLoaded(code: Int) {
                val view = adLoader.view
                // A null view leaves the container as it was; otherwise old children are removed
                // first, so at most one banner is shown.
                if (view != null) {
                    layoutBinding.ad.removeAllViews()
                    layoutBinding.ad.addView(view)
                }
            }


            override fun onFailed(code: Int, error: Int) {
            }
        })
    }


     fun bindProStatus() {
         val liveData = (AppContextHolder.getContext() as App).billing
             .areSkusPurchased(productIds)
         // The safe call skips observing when billing returns no LiveData.
         liveData?.observe(viewLifecycleOwner) { isPro -> updateProUi(isPro ?: false) }
     }

     private fun shareApp() {
         // The shared text is the share_app_content string, a newline, then the store link for
         // this package; context!! throws if the fragment is detached.
         startActivity(
             IntentUtils.getShareTextIntent(
                 ("" +
                         resources.getString(R.string.share_app_content) + "\n" +
                         StoreHelper.shareLink(context!!.packageName))
             )
         )
     }

     companion object Factory {
         /**
          * Returns a fragment with no arguments bundle; all state comes from billing, AppSetting
          * and the view model.
          */
         fun newInstance(): SettingFragment {
             return SettingFragment()
         }
     }
 }
