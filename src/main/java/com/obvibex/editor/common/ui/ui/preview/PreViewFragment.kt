/*
 * Shows the shared list of videos as swipeable preview pages and lets the user extract the current
 * video's audio or open it in the trim screen. Page swipes write the index into the activity-level
 * VideoViewModel, and the index observer moves the pager and updates the toolbar counter.
 * Extraction hides the keyboard, runs AudioExtractor into a cache file behind a cancellable
 * progress dialog, stores an AudioRecord on success and then closes the activity. A banner ad and
 * an interstitial are set up only for users who have not purchased, and the interstitial is
 * offered on back before the activity finishes.
 */
package com.obvibex.editor.common.ui.ui.preview

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.baseutils.utils.Video
import com.obvibex.editor.common.model.AudioRecord
import com.obvibex.editor.common.ui.databinding.FPreviewLayoutBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.editor.AudioTrimFragment
import com.obvibex.editor.common.ui.ui.home.list.VideoViewModel
import ads.admob.BannerAdapter
import ads.admob.InterstitialAdapter
import ads.core.AdCallback
import ads.core.AdConfig
import ads.core.AdEventListener
import d.k.a.a.config.EventTracker
import dialog.ProgressDialog
import app.media.base.AppContextHolder
import app.storage.PathManager
import app.media.util.FileUtils
import app.media.util.VideoThumbHelper
import app.media.util.ViewClickUtils
import app.editor.core.base.data.AudioRecordRepository
import d.media.editor.app.engine.observer.OperateListener
import d.media.editor.app.engine.operate.BaseOperate
import d.media.editor.app.engine.task.TaskInfo
import app.common.util.ExtractErrorHandler
import app.common.util.FeatureFlag
import app.common.util.ToolbarHelper
import d.k.a.a.n.a.extract.AudioExtractor
import d.k.a.a.n.a.extract.AudioRecordFactory
import d.k.a.a.n.a.setting.AppSetting
import io.reactivex.functions.Consumer
import app.ui.dialog.DialogHelper
import toast.ToastUtils

class PreViewFragment : BaseFragment() {
    private lateinit var viewBinding: FPreviewLayoutBinding
    /**
     * Banner ad whose view is put into adContainer once it reports loaded; it is set up in
     * loadBannerAd.
     */
    val adManager = BannerAdapter()
    private lateinit var videoViewModel: VideoViewModel
    /**
     * Interstitial set up in loadInterstitialAd from onCreateView and offered by
     * showBackInterstitial when the toolbar back action runs.
     */
    val interstitialAd = InterstitialAdapter()
    /**
     * Does nothing unless the interstitial has already loaded. The back handler calls this right
     * before finishing the activity.
     */
    private fun showBackInterstitial() {
        if(interstitialAd.isLoaded) {
            interstitialAd.show(getLifecycleActivity(), object : AdEventListener {
                override fun onRewarded() {

                }

                override fun onClicked(type: Int) {
                }

                override fun onClosed(type: Int) {
                }

                // Once an interstitial has been shown the flag is set, and loadInterstitialAd returns
                // early from then on, so no further interstitial is loaded.
                override fun onOpened(type: Int) {
                    FeatureFlag.INSTANCE.setEnabled(true)
                    trackTabAdShow()
                }
            })
        }
    }

    /**
     * The fm!! throws a NullPointerException when the fragment manager passed in is null. The
     * adapter never copies or changes the list, so page count and order follow the list exactly.
     */
    class InnerPagerAdapter(
        fm: FragmentManager?,
        private val fragments: List<Fragment>
    ) : FragmentPagerAdapter(
        fm!!
    ) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * A page is known by its video, so an adapter built for a changed list gets fresh pages
         * instead of the fragments an earlier one left under the same positions.
         */
        override fun getItemId(position: Int): Long {
            // The cast needs every page to be a VideoPreviewFragment, or this throws
            // ClassCastException.
            return System.identityHashCode((fragments[position] as VideoPreviewFragment).video).toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
        }

        /**
         * POSITION_NONE tells the pager to drop and re-create every page whenever the adapter
         * reports a data change, instead of keeping existing page fragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val viewModel = ViewModelProvider(this).get(PreviewViewModel::class.java)
        // Taken from AppContextHolder's provider rather than this fragment's own, so the video
        // list and current index are not scoped to this fragment.
        videoViewModel = AppContextHolder.getAppViewModelProvider(getLifecycleActivity()).get(
            VideoViewModel::class.java
        )
        // Each posted list builds one VideoPreviewFragment per video and replaces the whole
        // adapter. An empty list leaves the pager with zero pages.
        videoViewModel.videos.observe(viewLifecycleOwner, Observer {
            val fragments = mutableListOf<Fragment>()
            for (video in it) {
                fragments.add(VideoPreviewFragment.factory.newInstance(video))
            }
            viewBinding.vpPreview.adapter = InnerPagerAdapter(fragmentManager, fragments = fragments)
        })

        // The page-change listener writes the selected index back here. ViewPager returns early
        // when asked for the page it already shows, so that loop stops after one round.
        videoViewModel.currentIndex.observe(viewLifecycleOwner, Observer {
            viewBinding.vpPreview.currentItem = it
            // The index is shown 1-based next to the list size, e.g. index 2 of five videos reads
            // "3/5". Until a list is posted the size part reads "null".
            viewBinding.tbCommonBar.tvCenter.text = (it + 1).toString() + "/" + videoViewModel.videos.value?.size
        })
        setupControls()
        loadBannerAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The back action, its interstitial and the interstitial load are set up here, before
        // onActivityCreated adds the observers and controls.
        viewBinding = FPreviewLayoutBinding.inflate(inflater, container, false)
        ToolbarHelper.INSTANCE.setupToolbar("", viewBinding.tbCommonBar,  object : ViewClickUtils.ClickAction<View>{
            override fun onClick(arg: View?) {
                showBackInterstitial()
                getLifecycleActivity()?.finish()
                EventTracker.trackEvent("PreView_Page_Back", HashMap())
            }
        })
        loadInterstitialAd()
        return viewBinding.root
    }


    override fun onResume() {
        super.onResume()
        EventTracker.trackEvent("PreView_Page_Show", HashMap())

    }

    private fun setupControls() {

        // The selected page is the only place this fragment writes currentIndex. The observer
        // above reads it back to update the toolbar counter.
        viewBinding.vpPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                videoViewModel.currentIndex.value = position

                EventTracker.trackEvent("PreView_Page_Slide", HashMap())
            }
        })

        // Grows the touch area of the extract button by 5dp on each side without changing its
        // layout.
        ClickUtils.expandClickArea(viewBinding.tvExtractVideo, SizeUtils.dp2px(5.0f))
        ViewClickUtils.bindClick(object : ViewClickUtils.ClickAction<View> {
            override fun onClick(arg: View?) {
                logExtractAudioClick()
                // The file name is the current epoch milliseconds, so it holds only digits.
                exportAudio(currentTimeString())
            }

        }, viewBinding.tvExtractVideo)
        ClickUtils.expandClickArea(viewBinding.tvEditVideo, SizeUtils.dp2px(5.0f))
        ViewClickUtils.bindClick(object  : ViewClickUtils.ClickAction<View>{
            override fun onClick(arg: View?) {
                // With no current video the click does nothing. The trim screen receives
                // it.obtain() rather than the view model's own instance.
                videoViewModel.currentVideo?.let {
                    addFragment(R.id.container, AudioTrimFragment.createFragment(it.obtain()), true)
                    EventTracker.trackEvent("Video_Trim_Audio_Click", HashMap())
                }
            }

        }, viewBinding.tvEditVideo)
    }

    private fun currentTimeString(): String {
        return System.currentTimeMillis().toString()
    }

    /**
     * Returns whether the name passed FileUtils validation. Extraction itself runs in the
     * background, and its outcome reaches only the listener below.
     */
    private fun exportAudio(fileName: String): Boolean {
        val isFileNameValid = FileUtils.isValidFileName(fileName)
        if (isFileNameValid) {
            KeyboardUtils.hideSoftInput(getLifecycleActivity() as AppCompatActivity)
            val audioFormat = AppSetting.INSTANCE.getAudioFormat()
            // Path is built from a cache folder keyed by the formatted current date, a millisecond
            // name and the chosen audio format. Both millisecond reads happen separately, so the
            // folder and the name can differ slightly.
            val targetPath = FileUtils.buildFilePath(
                PathManager.getInstance().cacheFilePath(
                    VideoThumbHelper.INSTANCE.formatDate(
                        System.currentTimeMillis()
                    )
                ), System.currentTimeMillis().toString(), audioFormat
            )
            //如果文件已经存在，先删除
            FileUtils.deleteFile(targetPath)
            // The early return comes after the keyboard is hidden and the target is deleted, but
            // before any dialog is shown.
            val video =  videoViewModel.currentVideo ?: return false
            val progressDialog = ProgressDialog(getLifecycleActivity() as AppCompatActivity)
            // Cancelling the dialog with back or an outside touch calls
            // AudioExtractor.cancelExtract through the shared listener object.
            progressDialog.setOnCancelListener(ProgressCancelListener)
            progressDialog.setTitleText(AppContextHolder.getString(R.string.please_waiting))
            progressDialog.show()
            AudioExtractor.INSTANCE.extract(
                video,
                targetPath,
                audioFormat,
                object : OperateListener {
                    // The global loading dialog and this progress dialog are both dismissed. The
                    // record is saved asynchronously and is not awaited, because the activity
                    // finishes right after.
                    override fun onSuccess(operation: BaseOperate<TaskInfo>) {
                        VibrateUtils.vibrate(20)
                        DialogHelper.dismissLoading()
                        progressDialog.dismiss()
                        //保存提取的音频记录
                        AudioRecordRepository.getInstance().add(
                            AudioRecordFactory.INSTANCE.createAudioRecord(
                                video,
                                audioFormat, targetPath, 0, video.duration, fileName
                            )
                        ).subscribe(AudioRecordConsumer(), ErrorIgnoreConsumer())
                        logExtractAudioResult("success", 0)
                        getLifecycleActivity()?.finish()

                    }

                    override fun onProgress(currentDuration: Long, totalDuration: Long) {
                        if (progressDialog.isShowing) {
                            // Progress uses the video's own duration, not totalDuration. For
                            // example, 1500 of 6000 ms gives 1500/6000·100 = 25. With a zero
                            // duration the float division gives infinity or NaN, and toInt turns
                            // that into Int.MAX_VALUE or 0.
                            val progress =
                                (currentDuration * 1.0f / video.duration * 100).toInt()
                            progressDialog.setProgress(progress)
                        }
                    }

                    override fun onError(operation: BaseOperate<TaskInfo>, errorCode: Int) {
                        // If the activity is gone or finishing, the dialog is neither dismissed
                        // nor replaced by an error prompt.
                        if (getLifecycleActivity() == null || (getLifecycleActivity() as AppCompatActivity).isFinishing || (getLifecycleActivity() as AppCompatActivity).isDestroyed) {
                            return
                        }
                        //处理错误并提示用户
                        progressDialog.dismiss()
                        logExtractAudioResult("failed", errorCode)
                        ExtractErrorHandler.INSTANCE.showExtractError(
                            errorCode,
                            getLifecycleActivity() as AppCompatActivity
                        )
                    }

                })
        } else {
            //文件名不合法需要提示
            ToastUtils.showShortText(
                getLifecycleActivity(),
                R.string.hint_input_file_name_invalid
            )
        }
        return isFileNameValid
    }


    /**
     * The purchase check runs on every call. Ad type 2 and the app id go to BannerAdapter.init,
     * and the callback fills the container only when a view exists.
     */
    private fun loadBannerAd() {
        // 如果用户已经是 premium 用户，则不需要显示 banner 广告
        if ((AppContextHolder.getContext() as App)
                .getBilling()
                .isPurchased()
        ) {
            return
        }
        adManager.init(
            AdConfig.Builder().setContext(getLifecycleActivity())
                .setAdType(2)
                .setAppId("ca-app-pub-0000000000000000~0000000000")
                .build()
        )
        adManager.setCallback(object : AdCallback {
            override fun onLoaded(type: Int) {
                val v: View? = adManager.view
                if (v != null) {
                    // Clearing first keeps at most one banner in the container if onLoaded fires
                    // more than once.
                    viewBinding.adContainer.removeAllViews()
                    viewBinding.adContainer.addView(v)
                }
            }

            override fun onFailed(type: Int, errorCode: Int) {}
        })
    }

    private fun loadInterstitialAd() {
        // Skipped for purchasers and once the flag set in onOpened is on. In that case
        // interstitialAd is never set up, and showBackInterstitial depends on its isLoaded staying
        // false.
        if((AppContextHolder.getContext() as App).getBilling().isPurchased() || FeatureFlag.INSTANCE.isEnabled()) {
            return
        }
        interstitialAd.init(AdConfig.Builder().setAppId("ca-app-pub-0000000000000000~0000000000").setAdType(1).setAdUnitId(
            "ca-app-pub-0000000000000000~0000000000").setContext(context).build())
        interstitialAd.setCallback(object : AdCallback{
            override fun onLoaded(type: Int) {
                logPreviewTabLoaded()
            }

            override fun onFailed(type: Int, errorCode: Int) {

            }

        })

    }

    /**
     * A single stateless instance, so every progress dialog shares it. Cancelling always targets
     * AudioExtractor's current job.
     */
    object ProgressCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            AudioExtractor.INSTANCE.cancelExtract()
        }
    }

    /**
     * Each successfully saved record lowers the remaining extraction count in AppSetting by one.
     * The record value itself is not read.
     */
    class AudioRecordConsumer : Consumer<AudioRecord> {
        override fun accept(t: AudioRecord?) {
            AppSetting.INSTANCE.decrementRemainExtract()
        }
    }

    class ErrorIgnoreConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            //ignore
        }
    }

    private fun trackTabAdShow() {
        EventTracker.trackEvent("Preview_Page_Tab_Ad_Show", HashMap())
    }
    private fun logExtractAudioClick(){
        val extra = HashMap<String, String>()
        // Without a current video, the safe call gives null and the value logged is the string
        // "null".
        extra["duration"] =  videoViewModel.currentVideo?.duration.toString()
        EventTracker.trackEvent("Video_Extract_Audio_Click", extra)

    }
    /**
     * Success is logged with error code 0. Failures carry the code from onError.
     */
    private fun logExtractAudioResult(result: String, errorCode: Int){
        val extra = HashMap<String, String>()
        extra["duration"] =  videoViewModel.currentVideo?.duration.toString()
        extra["result"] = result
        extra["errorCode"] = errorCode.toString()
        EventTracker.trackEvent("Video_Extract_Audio_Result", extra)

    }
    private fun logPreviewTabLoaded(){
        EventTracker.trackEvent("Preview_Page_Tab_Loaded", HashMap())
    }
}
