/*
 * Shows the device's videos in a four-column grid and lets a video open only after a purchase, a
 * remaining extraction count or a rewarded ad. A shared VideoViewModel holds the state: its
 * permissionGranted value decides between loading videos and showing the permission dialog, its
 * videos list rebuilds the adapter, and currentIndex is set before the preview screen starts. A
 * picked-file result and long presses on items both go through clickVideoItem, which either calls
 * openPreview or shows the ad dialog. viewModel must be assigned in onActivityCreated before
 * setupViews observes it.
 */
package com.obvibex.editor.common.ui.ui.home.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.baseutils.utils.Video
import com.obvibex.editor.common.ui.databinding.OriginFListBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.home.VideoItemDerator
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity
import com.obvibex.editor.common.ui.ui.preview.VideoPreviewActivity
import ads.core.AdConfig
import ads.core.AdEventListener
import ads.core.AdCallback
import ads.admob.RewardedAdapter
import app.ui.adapter.ItemActionListener
import d.k.a.a.config.EventTracker
import app.media.base.AppContextHolder
import app.permission.PermissionUtils
import app.permission.StoragePermissions
import app.media.util.ViewClickUtils
import d.k.a.a.n.a.extract.PromoDialogs
import d.k.a.a.n.a.setting.AppSetting
import app.ui.dialog.ActivityDialogHelper
import lib.dialog.kit.ui.DialogBuilder
import app.ui.dialog.DialogHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.HashMap

class VideoListFragment : BaseFragment() {
    private lateinit var viewModel: VideoViewModel
    private lateinit var viewBinding: OriginFListBinding
    /**
     * Set only in the ad load failure callback and never cleared here, so it lasts for the life of
     * this fragment. Once true, clickVideoItem opens videos straight away and loadAd stops loading
     * ads.
     */
    private var rewardUnlocked = false
    /**
     * One ad instance per fragment; its isLoading and isLoaded flags decide whether clickVideoItem
     * and loadAd start another load.
     */
    val adManager: RewardedAdapter = RewardedAdapter()

    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.handleResult(requestCode, resultCode, intent)
        // This request code matches the permission request code, but the two arrive through
        // different callbacks.
        if (requestCode == 1001) {
            // Only a single picked Uri is handled. After the view model loads it, item 0 is passed
            // through the same access check as a tapped video.
            val data: Uri? = intent?.data
            if (data != null && context != null) {
                viewModel.loadVideo(data, requireContext()) { clickVideoItem(0) }
            }
        }
    }

    private fun setupViews() {
        viewBinding.recycler.layoutManager = GridLayoutManager(context, 4)
        val screenWidth = ScreenUtils.getScreenWidth()
        // Splits the width left after four columns of dp_80 into five equal gaps. For example,
        // 1080 px width with dp_80 = 240 px gives (1080 - 960) / 5 = 24.
        val space =
            (((screenWidth - (4.0f * resources.getDimensionPixelSize(R.dimen.dp_80))) / 5).toInt())
        viewBinding.recycler.addItemDecoration(VideoItemDerator(4, space))
        // Each emission replaces the adapter with a new one built from the full list, instead of
        // updating the existing one.
        viewModel.videos.observe(this.viewLifecycleOwner, object : Observer<List<Video>> {
            override fun onChanged(list: List<Video>) {
                viewBinding.recycler.visibility = View.VISIBLE
                viewBinding.recycler.adapter = VideoAdapter(list, object : ItemActionListener<Video> {
                    override fun onItemClick(
                        t: Video,
                        position: Int,
                        subView: View
                    ) {
                        ItemActionListener.Defaults.onItemClickDefault(
                            this,
                            t,
                            position,
                            subView
                        )
                    }

                    // Only a long press goes through the access check in clickVideoItem; a normal
                    // click is passed to the listener's default handling.
                    override fun onItemLongClick(t: Video, position: Int) {
                        clickVideoItem(position)
                    }
                })
                // An empty list shows the empty view while the grid stays visible.
                viewBinding.empty.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            }
        })
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View) {
                if (!PermissionUtils.hasPermissions(
                        AppContextHolder.getContext(),
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    // LiveData dispatches on every setValue, even when the value is unchanged, so
                    // each tap without permission shows the permission dialog again through the
                    // observer.
                    viewModel.permissionGranted.value = false
                }
            }
        }, viewBinding.root)
    }

    private fun openPreview(position: Int) {
        reportVideoJump()
        // The index is written to the shared view model before the preview activity starts.
        viewModel.currentIndex.value = position
        ActivityUtils.startActivity(VideoPreviewActivity::class.java)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The view model comes from AppContextHolder's provider rather than the fragment's own
        // scope, so the state is shared beyond this fragment.
        viewModel = AppContextHolder.getAppViewModelProvider(lifecycleActivity).get(VideoViewModel::class.java)
        viewModel.permissionGranted.observe(viewLifecycleOwner, object :
            Observer<Boolean?> {
            override fun onChanged(granted: Boolean?) {
                if (granted==true) {
                    viewModel.loadVideos()
                    // The discount promo is shown after a 2000 ms delay. The activity is checked
                    // again when the delay ends, because it may have finished in the meantime.
                    postDelayed({
                        val activity = lifecycleActivity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            PromoDialogs.showIapDiscount(lifecycleActivity as AppCompatActivity)
                        }
                    }, 2000L)
                    return
                }
                showPermissionDialog()
            }
        })
        // Runs after viewModel is assigned, because setupViews observes viewModel.videos and the
        // lateinit field would throw otherwise.
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        viewBinding = OriginFListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the code passed to requestPermissions in showPermissionDialog. A grant gets the
        // same handling as the permissionGranted observer; a denial shows the dialog again.
        if (requestCode == 1001) {
            if (PermissionUtils.hasPermissions(
                    AppContextHolder.getContext(),
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                viewModel.loadVideos()
                postDelayed({
                    val activity = lifecycleActivity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        PromoDialogs.showIapDiscount(lifecycleActivity as AppCompatActivity)
                    }
                }, 2000L)
                return
            }
            showPermissionDialog()
        }
    }

    private fun clickVideoItem(position: Int) {
        EventTracker.trackEvent("Video_Item_Click", HashMap<String, String>())
        val appContext = AppContextHolder.getContext()
        // Access is granted by any one of three conditions: a purchase, remaining extractions, or
        // a failed ad load having set rewardUnlocked.
        if ((appContext as App).billing.isPurchased() || AppSetting.INSTANCE.hasRemainExtract() || rewardUnlocked) {
            openPreview(position)
            // When exactly one extraction remains, an ad is loaded ahead of time, unless a load is
            // already running.
            if (AppSetting.INSTANCE.getRemainExtractCount() == 1 && !adManager.isLoading) {
                loadAd()
                return
            }
            return
        }
        // Without access the video is unlocked through a rewarded ad
        if (!adManager.isLoaded && !adManager.isLoading) {
            loadAd()
        }
        val inflate = LayoutInflater.from(lifecycleActivity).inflate(R.layout.dialog_video_ad, null)
        val builder = DialogBuilder.create(lifecycleActivity as AppCompatActivity, inflate)
        // The close button dismisses the dialog and opens the purchase screen; 500 is passed as
        // the click delay.
        ViewClickUtils.setOnClickDelay(
            CancelClickListener(builder),
            500,
            inflate.findViewById(R.id.close)
        )
        ViewClickUtils.setOnClickDelay(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(view: View) {
                builder.dismiss()
                if (adManager.isLoaded) {
                    adManager.showAd(lifecycleActivity)
                    return
                }
                // This branch is reached only when no ad is loaded. If a failed load has set the
                // flag, the preview opens; otherwise a text dialog is shown.
                if (!isRewardUnlocked) {
                    ActivityDialogHelper.createWithText(context as AppCompatActivity, "")
                    return
                }
                if (isRewardUnlocked) {
                    openPreview(position)
                }
            }
        }, 500, inflate.findViewById(R.id.unlock))
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Read-only view of rewardUnlocked, used by the unlock button's handler.
     */
    val isRewardUnlocked: Boolean
        get() = rewardUnlocked

    private fun loadAd() {
        // The check prevents a second load while one is running, and prevents any load once access
        // is already unlocked.
        if (!adManager.isLoading && !rewardUnlocked) {
            val AppId = "ca-app-pub-0000000000000000~0000000000"
            adManager.init(
                AdConfig.Builder().setAppId(AppId)
                    .setAdType(3)
                    .setAdUnitId(AppId).setContext(context)
                    .build()
            )
            adManager.setCallback(object : AdCallback {
                override fun onLoaded(type: Int) {
                    DialogHelper.dismissLoading()
                }

                // A failed load sets rewardUnlocked, so the next tap on a video, or on the unlock
                // button, opens the preview.
                override fun onFailed(type: Int, errorCode: Int) {
                    rewardUnlocked = true
                    DialogHelper.dismissLoading()
                }
            })
            // The reward goes to RewardListener, which adds to the extraction count; the success
            // and failure outcomes come through the callback set above.
            adManager.show(lifecycleActivity, RewardListener())
        }
    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to the fragment and
     * cannot set rewardUnlocked. The reward only changes the count in AppSetting.
     */
    private class RewardListener : AdEventListener {
        // A finished ad grants one more extraction
        override fun onRewarded() {
            AppSetting.INSTANCE.addRemainExtractCount(1)
        }

        override fun onClicked(type: Int) {
        }

        override fun onClosed(type: Int) {
        }

        override fun onOpened(type: Int) {
        }
    }

    private fun reportVideoJump() {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        // Records whether an ad load was still running when the preview opened, stored as the
        // string "true" or "false".
        hashMap["ad_loading"] = if (adManager.isLoading) "true" else "false"
        EventTracker.trackEvent("Video_Item_Jump", hashMap)
    }

    /**
     * A nested class holding only the dialog, so it opens the purchase screen through
     * ActivityUtils rather than through the fragment.
     */
    private class CancelClickListener(private val dialog: DialogBuilder) : ViewClickUtils.ClickAction<View> {
        override fun onClick(v: View) {
            dialog.dismiss()
            ActivityUtils.startActivity(
                IapHomeProActivity.factory.createArguments("video_reward_cancel"), IapHomeProActivity::class.java)
        }
    }

    private fun showPermissionDialog() {
        // Permissions are checked again, because the observer can receive false even after access
        // has been granted.
        if (!PermissionUtils.hasPermissions(
                AppContextHolder.getContext(),
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            // The dialog cannot be cancelled, so the only way out is the confirm button, which
            // requests permissions.
            DialogBuilder.showWithLayout(getContext() as AppCompatActivity, R.layout.permision_dialog, object : DialogBuilder.ViewCallback {
                override fun onViewCreated(builder: DialogBuilder?, view: View?) {
                    val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_permissions)!!
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = PermissionAdapter()
                    ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
                        override fun onClick(view: View) {
                            builder?.dismiss()
                            // The result arrives in onRequestPermissionsResult with request code
                            // 1001.
                            requestPermissions(StoragePermissions.storagePermissions, 1001)
                        }
                    }, view.findViewById(R.id.bt_sure))
                }
            }).setCancelable(false)
        }
    }
}
