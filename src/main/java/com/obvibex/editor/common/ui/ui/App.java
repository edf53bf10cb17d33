/*
 * Prepares process-wide services when the app starts: event tracking config, billing, mobile ads,
 * storage paths, utility and media singletons, and an app-open ad manager. onCreate can return
 * before super.onCreate and before any of this setup, so appOpenManager and billing stay null and
 * both getters then return null. The app-open manager is hooked to activity callbacks and to the
 * process lifecycle, so it sees both single screens and the app going to and from the foreground.
 */
package com.obvibex.editor.common.ui.ui;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralsazo.module.ad.google.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.obvibex.editor.common.iap.billing.BillingDataSource;
import com.obvibex.editor.common.miss.WarningActivity;

import app.media.base.AppContextHolder;
import app.editor.common.core.base.image.ThumbImageLoader;
import app.storage.PathManager;
import app.editor.common.core.base.util.MediaManager;
import d.k.a.a.config.EventTracker;
import d.k.a.a.config.FlagHolder;
import app.common.util.AdLoader;
import app.iap.PurchaseViewModel;
import app.editor.common.core.guard.WarningChecker;

import com.arthenica.smartexception.java.Exceptions;
import com.blankj.utilcode.util.Utils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;

public class App extends Application {
    static {
        // Runs once when the class is loaded, before any instance's onCreate.
        Exceptions.registerRootPackage("com.arthenica");
    }

    //广告
    public AppOpenManager appOpenManager;
    public PurchaseViewModel billing;

    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public PurchaseViewModel getBilling() {
        return billing;
    }

    /**
     * Builds a billing source from the in-app and subscription SKU lists that PurchaseViewModel
     * declares, then wraps it so getBilling can hand it out.
     */
    public final void initBilling() {
        BillingDataSource billingDataSource = BillingDataSource.create(this,
                PurchaseViewModel.INAPP_SKUS,
                PurchaseViewModel.SUBS_SKUS,
                null);
        billing = new PurchaseViewModel(billingDataSource);
    }

    public final void initConfig(){
        FlagHolder flagHolder=new FlagHolder(false);
        HashMap<String, Object> contextConfigs = new HashMap<>();
        // The holder is built with false and then switched on, so EventTracker always receives an
        // enabled flag and an empty config map.
        flagHolder.enabled = Boolean.TRUE;
        EventTracker.configure(this,contextConfigs,flagHolder);
    }

    @Override
    public void onCreate() {
        // When the check fires, the method returns before any setup below runs, so nothing later
        // in this class may assume billing or ads exist.
        if (WarningChecker.of(this).shouldWarn(WarningActivity.class)) return;
        super.onCreate();
        // An empty handler drops every error that reaches RxJava's global handler instead of
        // letting the default handler rethrow it and end the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        initConfig();
        initBilling();
        MobileAds.initialize(this);
        PathManager.getInstance().init(this, "scam");
        Utils.init(this);

        AppContextHolder.init(this);

        AdLoader.init(this);
        appOpenManager = new AppOpenManager();
        // The application must be set on the manager before it is registered, since the callbacks
        // below can start arriving right after registration.
        appOpenManager.application = this;
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        MediaManager.getInstance().init(this);
        ThumbImageLoader.init(this);
    }
}
