/*
 * Runs the launch screen: it either finds privacy consent already stored or asks for it, then
 * schedules navigation to MainActivity with an Rx delay timer. While the screen is open, it
 * listens to the app-open ad's full-screen callbacks. A show marks adShown, and a dismiss that
 * arrives while the timer is still pending cancels it and navigates at once. Navigation logs
 * whether an ad showed and how long the screen was up, starts MainActivity, finishes any
 * AdActivity still current, and then finishes this screen. Declining both consent dialogs closes
 * the screen without navigating.
 */
package com.obvibex.editor.common.ui.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import com.extract.audio.extractor.mp3.R
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.obvibex.editor.common.base.BasePage
import com.obvibex.editor.common.ui.MainActivity
import com.obvibex.editor.common.ui.ui.App
import com.obvibex.editor.common.ui.ui.webview.H5Activity
import com.blankj.utilcode.util.ActivityUtils
import app.media.base.AppContextHolder
import core.editor.audio.common.base.timing.Stopwatch
import d.k.a.a.config.EventTracker
import d.k.a.a.n.a.setting.AppSetting
import app.dialog.AgreementDialog
import app.dialog.CheckBoxDialog
import com.kongzue.dialog.util.DialogSettings
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class SplashActivity : BasePage() {
    /**
     * Holds the pending navigation timer. The dismiss callback checks whether it is still
     * undisposed to decide whether navigation is waiting.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by onAdShowedFullScreenContent, and read only when the exit event is reported.
     */
    private var adShown = false
    /**
     * Started in onStart and read in reportSplashExit, so the reported duration runs from start to
     * navigation.
     */
    private val stopwatch = Stopwatch()

    private val fullScreenCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                (application as App).appOpenManager?.setFullScreenCallback(null)
                // With no pending timer, for example while consent is still being asked for, a
                // dismiss does nothing. With one, the remaining wait is dropped and navigation
                // runs at zero delay.
                if (disposable != null && !disposable!!.isDisposed()) {
                    disposable!!.dispose()
                    clearAdAndStart(0)
                }
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                adShown = true
            }
        }

    @SuppressLint("CheckResult")
    private fun startTimer(delay: Long) {
        // delay without an explicit scheduler runs on Rx's computation scheduler. The observeOn
        // step brings goToMain back to the main thread, where starting activities and calling
        // finish belong.
        disposable = Completable.complete().delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                goToMain()
            })
    }

    private fun clearAdAndStart(waitTime: Long) {
        (application as App).appOpenManager?.setLoadListener(null)
        startTimer(waitTime)
    }

    private fun goToMain() {
        reportSplashExit()
        ActivityUtils.startActivity(MainActivity::class.java)
        // Runs after MainActivity is started, so an ad screen still in front is closed rather than
        // left above the new page.
        closeAdActivity()
        finish()
    }

    private fun closeAdActivity() {
        // The current activity is held by a weak reference. Either the reference or its target may
        // be null, and only an AdActivity is finished, with no transition animation.
        val ref = AppContextHolder.currentActivity
        if (ref != null) {
            val currentActivity = ref.get()
            if (currentActivity != null) {
                if (currentActivity is AdActivity) {
                    currentActivity.finish()
                    currentActivity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    private fun reportSplashExit() {
        val params = HashMap<String, String>()
        params["adShow"] = if (adShown) "true" else "false"
        // Duration is the stopwatch's elapsed value turned into a string; both params are strings,
        // as the tracker map requires.
        params["duration"] = stopwatch.elapsed().toString()
        EventTracker.trackEvent("Splash_Page_Jump_Home", params)
    }

    private fun showPrivacyDialog() {
        val builder = CheckBoxDialog.CheckBoxDialogBuilder(this)
        builder.setTheme(R.style.privacy_dialog)
        // Declining here stores no consent and schedules no navigation. It closes any ad screen
        // and then the splash itself.
        builder.setNegativeListener { dialog -> dialog.dismiss(); closeAdActivity(); finish() }
        builder.setNegativeText(resources.getString(R.string.ve_dialog_privacy_disagree_quit))
        builder.setPositiveText(resources.getString(R.string.ve_dialog_privacy_agree_go_on))
        val text = resources.getString(R.string.privacy_policy)
        val content = resources.getString(R.string.ve_privacy_gp_second_content, text)
        builder.setContent(content)
        // Consent is stored before the timer starts, so the next launch takes the 200 ms path
        // instead of showing dialogs.
        builder.setPositiveListener { dialog -> dialog.dismiss(); AppSetting.INSTANCE.setPrivacyProtocol(true); startTimer(0) }
        builder.setSpanTexts(text)
        builder.setSpanClicks({
            val title = resources.getString(R.string.privacy_policy)
            ActivityUtils.startActivity(
                H5Activity.launcher.buildArgs(
                    "https://docs.example/privacy/privacy2.html",
                    title
                ), H5Activity::class.java
            )
        })
        builder.setSpanColor(resources.getColor(R.color.color_00616C))
        val dialog = builder.build()
        dialog.show()
        dialog.getPositiveButton().setEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_splash_layout)
        (application as App).appOpenManager?.setFullScreenCallback(fullScreenCallback)
        DialogSettings.isUseBlur = false
        // With stored consent, navigation waits 200 ms. Otherwise no timer exists until the user
        // agrees in one of the dialogs.
        if (AppSetting.INSTANCE.isPrivacyProtocol()) {
            startTimer(200)
        } else {
            val builder = AgreementDialog.AgreementDialogBuilder(this)
            // Declining offers the second dialog; agreeing stores consent and navigates.
            builder.setConfirmListener { AppSetting.INSTANCE.setPrivacyProtocol(true); startTimer(0) }
            // Interrupting the first dialog opens the second privacy dialog instead of leaving the
            // screen.
            builder.setInterruptListener { showPrivacyDialog() }
            builder.setPrivacyListener {
                val title = resources.getString(R.string.privacy_policy)
                ActivityUtils.startActivity(
                    H5Activity.launcher.buildArgs(
                        "https://docs.example/privacy/privacy2.html",
                        title
                    ), H5Activity::class.java
                )
            }
            builder.build()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        stopwatch.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A closed splash opens nothing: the pending navigation goes with it.
        disposable?.dispose()
    }
}
