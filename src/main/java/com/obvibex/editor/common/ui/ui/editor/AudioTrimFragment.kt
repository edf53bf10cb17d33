/*
 * Plays a video in a loop and lets the user pick a time range of it, then exports that range's
 * audio in a chosen format. The range lives on the Video passed in the arguments as trimStart and
 * trimLength, which the handle-drag listener, the 100 ms nudge buttons and the export all read and
 * change in place. Drag events push into an Rx emitter that is debounced by 50 ms before labels
 * refresh and playback seeks. A separate 50 ms ticker seeks back to the start whenever playback
 * passes the range's end. The toolbar's right action starts the export, which shows progress,
 * stores a record and finishes the activity.
 */
package com.obvibex.editor.common.ui.ui.editor

import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.baseutils.utils.Video
import com.obvibex.editor.common.ui.databinding.FEditVideoBinding
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.editor.state.AudioTrimViewModel
import ads.core.AdCallback
import ads.core.AdConfig
import ads.admob.BannerAdapter
import d.k.a.a.config.EventTracker
import app.editor.core.base.data.AudioRecordRepository
import app.media.base.AppContextHolder
import app.storage.PathManager
import app.media.util.FileUtils
import app.media.util.TimeFormat
import app.media.util.VideoThumbHelper
import app.media.util.ViewClickUtils.ClickAction
import d.media.editor.app.engine.observer.OperateListener
import d.media.editor.app.engine.operate.BaseOperate
import d.media.editor.app.engine.task.TaskInfo
import app.common.util.ExtractErrorHandler
import app.common.util.ToolbarHelper
import app.math.FloatMath
import d.k.a.a.n.a.extract.AudioExtractor
import d.k.a.a.n.a.extract.AudioRecordFactory
import d.k.a.a.n.a.setting.AppSetting
import toast.ToastUtils
import dialog.ProgressDialog
import decoration.HandleDragListener
import app.ui.dialog.DialogHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.obvibex.editor.common.ui.ui.preview.PreViewFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Must be built through createFragment, because setupViews force-unwraps the Video argument and
 * throws when it is absent.
 */
class AudioTrimFragment : BaseFragment() {

    private lateinit var viewBinding: FEditVideoBinding
    private lateinit var viewModel: AudioTrimViewModel
    /**
     * Read once from the arguments, and the same instance is changed thereafter, so the trim range
     * persists for the fragment's lifetime.
     */
    private val video: Video? by lazy { arguments?.getParcelable(ARG_VIDEO) }
    /**
     * Stays null until the video view is prepared, and the debounced consumer skips seeking and
     * starting until then.
     */
    private var player: MediaPlayer? = null
    /**
     * Captured when the Rx pipeline is subscribed. Drag events arriving while it is still null are
     * dropped by the null checks in the listeners.
     */
    private var emitter: ObservableEmitter<Long>? = null
    /**
     * Serves as both the ticker's repost period and the debounce window for drag events.
     */
    private val delayMillis: Long = 50
    private val playbackTicker: Runnable = PlaybackTicker()
    private val positionCalculator: FloatMath = FloatMath()
    private val adLoader: BannerAdapter = BannerAdapter()

    /**
     * viewBinding comes from onCreateView, which runs first. startPlaybackTimer runs after
     * setupViews, so drags made before it subscribes have no emitter to reach.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = getFragmentViewModel(AudioTrimViewModel::class.java)
        setupViews()
        setupFormatRadios()
        startPlaybackTimer()
        setupAds()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FEditVideoBinding.inflate(inflater, container, false)
        val title = AppContextHolder.getString(R.string.convert)
        val saveHint = AppContextHolder.getString(R.string.tt_label_ok)
        ToolbarHelper.INSTANCE.setupToolbarWithRight(title, saveHint, viewBinding.tbCommonBar,
                object : ClickAction<View> {
                    override fun onClick(view: View) {
                        navigateBack()
                        EventTracker.trackEvent("AudioTrim_Page_Back", HashMap<String, String>())
                    }
                },
                object : ClickAction<View> {
                    override fun onClick(view: View) {
                        // The current time in milliseconds becomes the record's name, and it still
                        // passes through the file-name check inside exportAudio.
                        exportAudio(timestamp())
                    }
                })
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker reposts itself every 50 ms and only checks isDetached, so it is removed here
        // to end the loop when the view goes away.
        removeCallbacks(playbackTicker)
    }

    override fun onResume() {
        super.onResume()
        val params = HashMap<String, String>()
        EventTracker.trackEvent("Trim_Page_Show", params)
    }

    private fun setupFormatRadios() {
        // The saved format preselects its radio, and an unknown value leaves none checked. The
        // listener is attached afterwards, so this initial check does not write viewModel.format.
        when (AppSetting.INSTANCE.getAudioFormat()) {
            "mp3" -> viewBinding.rbMp3.isChecked = true
            "aac" -> viewBinding.rbAac.isChecked = true
            "m4a" -> viewBinding.rbM4a.isChecked = true
            "ogg" -> viewBinding.rbOgg.isChecked = true
            "wav" -> viewBinding.rbWav.isChecked = true
        }
        // Only a user selection sets viewModel.format, which exportAudio needs to be non-null.
        viewBinding.rgSelectType.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    viewBinding.rbMp3.id -> viewModel.format.value = "mp3"
                    viewBinding.rbAac.id -> viewModel.format.value = "aac"
                    viewBinding.rbOgg.id -> viewModel.format.value = "ogg"
                    viewBinding.rbWav.id -> viewModel.format.value = "wav"
                    viewBinding.rbM4a.id -> viewModel.format.value = "m4a"
                }
            }
        })
    }

    private fun setupViews() {
        // On completion the player is restarted, and onPrepared also turns on looping.
        viewBinding.videoView.setOnCompletionListener(PlaybackCompletionListener())
        viewBinding.videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Cached for the debounced consumer, which seeks and restarts it after a drag.
                player = mp
                mp?.start()
                mp?.setLooping(true)
                // The ticker starts only once the source is prepared, so its position checks run
                // against a playing video.
                postDelayed(playbackTicker, delayMillis)
            }
        })
        viewBinding.videoView.setVideoURI(Uri.parse(video?.getPath()))

        viewBinding.rvThumb.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The strip width is the screen width minus two 32dp margins and both handle widths.
        // The height drops 3dp on top and bottom.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f) * 2 - viewBinding.rvThumb.getHandlerWidth().toInt() * 2
        val height = viewBinding.rvThumb.getHandlerHeight().toInt() - SizeUtils.dp2px(3f) * 2
        // The strip's size is computed from the screen and handle dimensions before layout, rather
        // than from the view's measured size.
        val thumbs = VideoThumbHelper.INSTANCE.buildThumbs(video!!, width, height)
        viewBinding.rvThumb.adapter = ThumbAdapter(thumbs)

        viewBinding.currentLength.setText(TimeFormat.formatTimecode(video!!.getDuration(), 1))
        // Dragging a handle updates the trimmed range and restarts playback from its start.
        viewBinding.rvThumb.setOnTrimListener(object : HandleDragListener {
            override fun onRightHandleMoved(view: View, x: Float, trackWidth: Float) {
                video?.let {
                    // positionCalculator turns the handle's x on a track of width trackWidth into
                    // an end time. Subtracting the start gives the new length, and the fraction is
                    // dropped by toLong.
                    val end = positionCalculator.multiplyDivide(it.getDuration().toFloat(), x, trackWidth)
                    it.trimLength = (end - it.trimStart).toLong()
                    if (emitter != null) {
                        // The start is sent rather than the end, so the debounced consumer replays
                        // the range from its beginning.
                        emitter!!.onNext(it.trimStart)
                    }
                }
            }

            override fun onLeftHandleMoved(view: View, x: Float, trackWidth: Float) {
                video?.let {
                    // The new length is computed from the old trimStart before that field is
                    // overwritten, which keeps the right edge fixed. For example, start 1000 and
                    // length 4000 with newStart 1500 give length 3500, and the end stays at 5000.
                    val newStart = positionCalculator.multiplyDivide(it.getDuration().toFloat(), x, trackWidth).toLong()
                    it.trimLength = -newStart + it.trimStart + it.trimLength
                    it.trimStart = newStart
                    if (emitter != null) {
                        emitter!!.onNext(it.trimStart)
                    }
                }
            }
        })

        viewBinding.leftAdjust.left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each nudge button moves one edge by 100, in the same milliseconds that seekTo
                // takes for trimStart.
                adjustTrim(-100, true)
            }
        })

        viewBinding.leftAdjust.right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adjustTrim(100, true)
            }
        })
        viewBinding.rightAdjust.left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adjustTrim(-100, false)
            }
        })

        viewBinding.rightAdjust.right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adjustTrim(100, false)
            }
        })
        viewBinding.leftAdjust.value.text = TimeFormat.formatTimecode(0, 1)
        viewBinding.rightAdjust.value.text = TimeFormat.formatTimecode(video!!.getDuration(), 1)
    }

    /**
     * Unlike a drag, this path pushes nothing to the emitter, so playback is not reseeked. The
     * ticker still enforces the new end.
     */
    private fun adjustTrim(delta: Int, isLeftSide: Boolean) {
        if (video == null) {
            return
        }
        if (isLeftSide) {
            // Start and length move in opposite directions so the end stays put. For example,
            // start 1000 and length 4000 with delta +100 become 1100 and 3900, and the end is
            // still 5000. The start is clamped between 0 and the end.
            val end = video!!.trimStart + video!!.trimLength
            video!!.trimStart = Math.min(Math.max(video!!.trimStart + delta, 0L), end)
            video!!.trimLength = end - video!!.trimStart
            // This caps the length at the full duration.
            video!!.trimLength = Math.min(video!!.trimLength, video!!.getDuration())
        } else {
            // Only the length changes on this side, so the end moves by delta. The length is
            // clamped so the end stays within the video.
            video!!.trimLength = Math.max(video!!.trimLength + delta, 0L)
            video!!.trimLength = Math.min(video!!.trimLength, video!!.getDuration() - video!!.trimStart)
        }
        // Converts both trim edges from time to pixel positions on the strip, over the track width
        // (view minus both handles), the inverse of the drag mapping. The handle then gets its
        // left position and the span between the edges.
        val trackWidth = viewBinding.rvThumb.getWidth() - 2 * viewBinding.rvThumb.getHandlerWidth()
        val leftPos: Float = positionCalculator.scaleAndOffset(video!!.getDuration().toFloat(),
                video!!.trimStart.toFloat(), trackWidth, viewBinding.rvThumb.getLeftOffset())
        val rightPos: Float = positionCalculator.scaleAndOffset(video!!.getDuration().toFloat(),
                (video!!.trimStart + video!!.trimLength).toFloat(), trackWidth, viewBinding.rvThumb.getLeftOffset())
        // Only the moved side's handle and label are updated. The other side's label keeps its
        // value.
        if (isLeftSide) {
            viewBinding.rvThumb.moveLeftHandler(leftPos, rightPos - leftPos)
            viewBinding.leftAdjust.value.text = TimeFormat.formatTimecode(video!!.trimStart, 1)
        } else {
            viewBinding.rvThumb.moveRightHandler(leftPos, rightPos - leftPos)
            viewBinding.rightAdjust.value.text = TimeFormat.formatTimecode(video!!.trimStart + video!!.trimLength, 1)
        }
        viewBinding.currentLength.setText(TimeFormat.formatTimecode(video!!.trimLength, 1))
    }

    /**
     * Returns false when the activity is gone, the name is invalid, or no format is selected.
     * fileName is validated and stored as the record's name. The file itself goes under a
     * date-named cache folder.
     */
    private fun exportAudio(fileName: String): Boolean {
        val activity = getLifecycleActivity()
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false
        }
        val isFileNameValid: Boolean = FileUtils.isValidFileName(fileName)
        if (isFileNameValid) {
            KeyboardUtils.hideSoftInput(getLifecycleActivity() as AppCompatActivity)
            // With no format chosen, the method returns false after the keyboard is hidden and
            // before any dialog appears.
            val format = viewModel.format.value ?: return false
            val dialog = ProgressDialog(getLifecycleActivity() as AppCompatActivity)
            dialog.setOnCancelListener(CancelListener)
            dialog.setTitleText(AppContextHolder.getString(R.string.please_waiting))
            dialog.show()
            // The output goes in a cache folder named by today's date, under a name from the
            // current milliseconds plus the format. Any file already at that path is deleted
            // first.
            val baseDir = PathManager.getInstance().cacheFilePath(VideoThumbHelper.INSTANCE.formatDate(System.currentTimeMillis()))
            val outputFile = FileUtils.buildFilePath(baseDir, System.currentTimeMillis().toString(), format)
            FileUtils.deleteFile(outputFile)
            AudioExtractor.INSTANCE.extract(video, outputFile, format,
                    object : OperateListener {
                        // On success the global loading view and this dialog are both closed, a
                        // record is stored, the result is logged and the hosting activity
                        // finishes.
                        override fun onSuccess(baseOperate: BaseOperate<TaskInfo>) {
                            VibrateUtils.vibrate(20)
                            DialogHelper.dismissLoading()
                            dialog.dismiss()
                            video?.let {
                                // The record keeps the trim start and length as they are when
                                // extraction finishes, and the user-facing name is the fileName
                                // argument.
                                val record = AudioRecordFactory.INSTANCE.createAudioRecord(video!!,
                                        format, outputFile, video!!.trimStart, video!!.trimLength, fileName)
                                // The record is stored through the same consumers as the preview's
                                // extraction: the extract credit is used up.
                                AudioRecordRepository.getInstance().add(record).subscribe(PreViewFragment.AudioRecordConsumer(), PreViewFragment.ErrorIgnoreConsumer())
                            }
                            reportResult("success", 0)
                            getLifecycleActivity()?.finish()
                        }

                        override fun onProgress(position: Long, total: Long) {
                            if (dialog.isShowing()) {
                                // This is a percent of the trimmed length. For example,
                                // position 1500 of length 6000 gives 25.
                                dialog.setProgress((position * 1.0f / video!!.trimLength * 100).toInt())
                            }
                        }

                        override fun onError(baseOperate: BaseOperate<TaskInfo>, errorCode: Int) {
                            // Failure closes the dialog and logs the error code. The error message
                            // is shown only while the activity is still alive.
                            dialog.dismiss()
                            reportResult("failed", errorCode)
                            val activity = getLifecycleActivity()
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                ExtractErrorHandler.INSTANCE.showExtractError(errorCode, getLifecycleActivity() as AppCompatActivity)
                            }
                        }
                    })
        } else {
            ToastUtils.showShortText(getLifecycleActivity(), R.string.hint_input_file_name_invalid)
        }
        // True means the extraction was started, not that it finished, since the outcome arrives
        // later through the listener.
        return isFileNameValid
    }

    private fun timestamp(): String {
        return System.currentTimeMillis().toString()
    }

    private fun reportResult(result: String, errorCode: Int) {
        val args = HashMap<String, String>()
        // This is the full video's duration, not the trimmed length. Kotlin's toString on a null
        // value gives the text "null".
        args["duration"] = video?.getDuration().toString()
        args["result"] = result
        args["errorCode"] = errorCode.toString()
        EventTracker.trackEvent("Video_Extract_Audio_Result", args)
    }

    private fun setupAds() {
        val context = AppContextHolder.getContext()
        // Purchasers get no ad. The cast requires the application context to be App.
        if ((context as App).getBilling().isPurchased()) {
            return
        }
        val builder = AdConfig.Builder()
        builder.setContext(getLifecycleActivity())
        builder.setAdType(2)
        builder.setAdUnitId("ca-app-pub-0000000000000000~0000000000")
        adLoader.init(builder.build())
        // A loaded banner replaces whatever the container holds, and load failures are ignored.
        adLoader.setCallback(object : AdCallback {
            override fun onLoaded(type: Int) {
                val bannerAdView = adLoader.getView()
                if (bannerAdView != null) {
                    viewBinding.adContainer.removeAllViews()
                    viewBinding.adContainer.addView(bannerAdView)
                }
            }

            override fun onFailed(type: Int, error: Int) {}
        })
    }

    private fun startPlaybackTimer() {
        // Despite its name, this builds the debounced seek pipeline that drag events feed.
        // Debounce keeps only the last event of a burst that arrives within 50 ms, and observeOn
        // moves handling onto the main thread, where the views and the player are touched.
        val disposable = Observable.create(object : ObservableOnSubscribe<Long> {
            override fun subscribe(em: ObservableEmitter<Long>) {
                emitter = em
            }
        })
                .subscribeOn(Schedulers.io())
                .debounce(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    // The emitted start is not used. The current video.trimStart is read at
                    // handling time instead, so it reflects the latest drag.
                    override fun accept(start: Long) {
                        updateTrimLabels()
                        if (player != null) {
                            player!!.seekTo(video!!.trimStart.toInt())
                        }
                        if (player != null) {
                            player!!.start()
                        }
                    }
                }, IgnoreErrorConsumer)
        disposables.add(disposable)
    }

    private fun updateTrimLabels() {
        viewBinding.leftAdjust.value.text = TimeFormat.formatTimecode(video!!.trimStart, 1)
        viewBinding.rightAdjust.value.text = TimeFormat.formatTimecode(video!!.trimStart + video!!.trimLength, 1)
        viewBinding.currentLength.setText(TimeFormat.formatTimecode(video!!.trimLength, 1))
    }

    companion object {
        const val ARG_VIDEO: String = "V"

        /**
         * The Video is stored under ARG_VIDEO, where the lazy video property reads it back.
         */
        fun createFragment(video: Video): BaseFragment {
            val fragment = AudioTrimFragment()
            val args = Bundle()
            args.putParcelable(ARG_VIDEO, video)
            fragment.setArguments(args)
            return fragment
        }
    }

    // Keeps playback looping inside the trimmed range.
    private inner class PlaybackTicker : Runnable {
        override fun run() {
            // The pending copy is removed before reposting, so only one tick stays queued at a
            // time.
            removeCallbacks(this)
            if (isDetached) {
                return
            }
            // For example, start 1000 and length 4000 with the position at 5050 seek back to 1000.
            // Since checks run every 50 ms, playback can overrun the end by about that much.
            if (viewBinding.videoView.getCurrentPosition().toLong() > video!!.trimStart + (if (video != null) video!!.trimLength else 0)) {
                viewBinding.videoView.seekTo(video!!.trimStart.toInt())
            }
            postDelayed(this, delayMillis)
        }
    }

    class PlaybackCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer?) {
            player?.start()
        }
    }

    /**
     * Cancelling the progress dialog, for example with back, cancels the running extraction.
     */
    private object CancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            AudioExtractor.INSTANCE.cancelExtract()
        }
    }

    /**
     * Swallows any error that reaches the seek pipeline, which then stops delivering drag events.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }
    }
}
