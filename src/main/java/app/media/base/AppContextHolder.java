/*
 * Static holder of the application, the activity most recently created, started or resumed, and
 * one shared ViewModelStore. init stores the application and registers lifecycle callbacks that
 * overwrite currentActivity. Before init, getContext falls back to Utils.getApp(). View models
 * from getAppViewModelProvider live in the shared store, which is never cleared here, so they last
 * as long as the process.
 */
package app.media.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Holds the application and the activity in front, and one app-wide ViewModelStore so that
 * screens of different activities share their view models.
 */
public final class AppContextHolder {
    /**
     * The reference is weak so that a finished activity can still be garbage collected, which
     * means get() may return null. Because pause, stop and destroy don't update it, it can still
     * point to an activity that has already closed.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * This store is never cleared here, so onCleared never runs for the view models kept in it.
     */
    private static final ViewModelStore STORE = new ViewModelStore();
    private static Application app;

    private AppContextHolder() {
    }

    public static void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created, started and resumed each make the activity current, so returning to an
                // older activity makes it current again on start.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Context getContext() {
        return app != null ? app : Utils.getApp();
    }

    public static String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getContext().getResources().getStringArray(id);
    }

    public static ViewModelProvider getAppViewModelProvider(FragmentActivity activity) {
        // Before init, the activity's application builds AndroidViewModel instances. Each call
        // creates a new provider, but all providers share STORE, so the same view model class
        // always yields the same instance.
        Application application = app != null ? app : activity.getApplication();
        return new ViewModelProvider(STORE, ViewModelProvider.AndroidViewModelFactory.getInstance(application));
    }
}
