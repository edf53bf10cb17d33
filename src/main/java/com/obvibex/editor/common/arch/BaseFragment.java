/*
 * Base fragment giving subclasses shared helpers for adding fragments, scoped ViewModel lookup,
 * delayed tasks, back navigation and result handling. ViewModel providers and the task queue are
 * created on first use and then reused. Activity results reach subclasses through handleResult
 * only on success. Rx subscriptions gathered in disposables are cleared when the view is
 * destroyed, and enter and exit animations are fixed whatever transition is requested.
 */
package com.obvibex.editor.common.arch;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.extract.audio.extractor.mp3.R;

import io.reactivex.disposables.CompositeDisposable;
import util.scheduler.HandlerScheduler;

public class BaseFragment extends Fragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    public HandlerScheduler taskQueue;

    public ViewModelProvider activityProvider;
    public ViewModelProvider fragmentProvider;

    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Uses the host activity's fragment manager, not the child manager, and names the back-stack
     * entry after the fragment's class. commitAllowingStateLoss lets this run after state is
     * saved, but the transaction may then not survive a restore. The fragment must be attached,
     * since getLifecycleActivity returns null otherwise.
     */
    public final void addFragment(@IdRes int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getLifecycleActivity().getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(containerId, fragment);
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    @NonNull public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (this.activityProvider == null) {
            // The context must be a ViewModelStoreOwner, or the cast throws; models then live in
            // the activity's store and are shared with its other fragments.
            this.activityProvider = new ViewModelProvider((ViewModelStoreOwner) getContext());
        }
        return this.activityProvider.get(modelClass);
    }

    @NonNull public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (this.fragmentProvider == null) {
            // Scoped to this fragment's own store rather than the activity's.
            this.fragmentProvider = new ViewModelProvider(this);
        }
        return this.fragmentProvider.get(modelClass);
    }

    public final void navigateBack() {
        FragmentActivity activity;
        // Does nothing when detached or the activity is being destroyed or finishing; otherwise it
        // pops one back-stack entry, or finishes the activity when the stack is empty.
        if ((activity = this.getLifecycleActivity()) == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Empty hook for subclasses, so by default a successful result is dropped.
     */
    public void handleResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @MainThread
    public final void postDelayed(Runnable task, long delayMillis) {
        // The queue is created on the first post and kept; before that, removeCallbacks does
        // nothing.
        if (this.taskQueue == null) {
            this.taskQueue = new HandlerScheduler();
        }

        this.taskQueue.postDelayed(task, delayMillis);
    }

    public final void removeCallbacks(Runnable task) {
        if (this.taskQueue != null) {
            this.taskQueue.cancel(task);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results (RESULT_OK) are forwarded
        if (resultCode == Activity.RESULT_OK) {
            this.handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Nullable public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored, so every enter and every exit uses these two
        // animations.
        return enter
            ? AnimationUtils.loadAnimation(getContext(), R.anim.anim_from_right_to_left)
            : AnimationUtils.loadAnimation(getContext(), R.anim.anim_from_left_to_right);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears what this view subscribed; the container stays usable for the next view.
        disposables.clear();
    }
}
