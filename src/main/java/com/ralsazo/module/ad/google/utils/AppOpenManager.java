/*
 * Loads and shows a Google Mobile Ads app-open ad when the app comes to the foreground. The
 * lifecycle ON_START hook calls showAdIfAvailable, which shows a fresh cached ad in the activity
 * recorded by the activity callbacks, or else starts loadAd. Load results are stored in appOpenAd
 * and loadTimestamp and forwarded to an optional loadListener. Show events update the static
 * isShowingAd flag and go to an optional fullScreenCallback. After a dismissal the cached ad is
 * cleared and a new load begins.
 */
package com.ralsazo.module.ad.google.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import common.ad.policy.base.AdPolicy;
import d.k.a.a.config.EventTracker;

import java.util.Date;
import java.util.HashMap;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Application application;
    public Activity activity;
    /**
     * Cached ad from the last successful load; null until one arrives and again after a dismissal.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AdPolicy adPolicy;
    public AppOpenAd.AppOpenAdLoadCallback loadListener;
    public FullScreenContentCallback fullScreenCallback;
    /**
     * Wall-clock milliseconds of the last successful load, which wasLoadedWithin uses to expire
     * the cached ad.
     */
    public long loadTimestamp;
    /**
     * Start time of the latest load request; the loaded callback subtracts it to get the duration
     * it logs.
     */
    public long requestTime;
    /**
     * Static, so it is shared by every instance; true from the showed callback until dismissal,
     * and it blocks a second show.
     */
    public static boolean isShowingAd = false;

    public void loadAd() {

        // Skips the request while a fresh cached ad exists, so repeated calls from
        // showAdIfAvailable don't fetch again.
        if (isAdAvailable()) {
            return;
        }

        requestTime = System.currentTimeMillis();
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTimestamp = new Date().getTime();
                        if (loadListener != null) {
                            loadListener.onAdLoaded(ad);
                        }
                        // Logs elapsed milliseconds since the request; a request at 1000 and a
                        // load at 1750 logs 750.
                        logAdLoaded((int) (System.currentTimeMillis() - requestTime));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (loadListener != null) {
                            loadListener.onAdFailedToLoad(loadAdError);
                        }
                    }
                };
        AppOpenAd.load(application, "ca-app-pub-0000000000000000~0000000000", createAdRequest(),
                loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {

        // While a policy is set and reports enabled, no ad counts as available, so
        // showAdIfAvailable never shows one and loadAd always issues a request.
        if (adPolicy != null && adPolicy.isEnabled()) {
            return false;
        }

        // An ad older than four hours counts as unavailable, so the next loadAd fetches a
        // replacement.
        return appOpenAd != null && wasLoadedWithin(4);
    }

    public final void logAdLoaded(int duration) {
        HashMap<String, String> map = new HashMap<>();
        map.put("duration", String.valueOf(duration));
        EventTracker.trackEvent("OpenApp_AdLoaded", map);
    }

    public void setLoadListener(AppOpenAd.AppOpenAdLoadCallback loadListener) {
        this.loadListener = loadListener;
    }

    public void setFullScreenCallback(FullScreenContentCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public boolean showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Starts the next load right away so an ad can be ready for the next
                            // foreground start.
                            loadAd();
                            if (fullScreenCallback != null) {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (fullScreenCallback != null) {
                                fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set only once the ad actually appears, not when show is
                            // called.
                            isShowingAd = true;
                            if (fullScreenCallback != null) {
                                fullScreenCallback.onAdShowedFullScreenContent();
                            }
                        }
                    };
            // The internal callback must be attached before show so its state updates run, then
            // each event is forwarded to the caller's callback.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
            return true;
        } else {
            // Reached when an ad is already on screen or no fresh ad exists; loadAd returns early
            // in the first case if the cached ad is still fresh.
            loadAd();

            return false;
        }
    }

    public final boolean wasLoadedWithin(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTimestamp;
        // For hours 4 the limit is 4 × 3,600,000 = 14,400,000 ms; an ad loaded three hours ago
        // (10,800,000 ms) passes, one loaded five hours ago fails.
        return (dateDifference < (DateUtils.HOUR_IN_MILLIS * hours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Records the latest started or resumed activity, which showAdIfAvailable passes to show.
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the stored activity reference when an activity is destroyed.
        this.activity = null;
    }
}
