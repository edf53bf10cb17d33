/*
 * One-shot event holder. setValue raises a shared pending flag, and observe wraps each observer so
 * that it forwards a value only if it is the one to clear that flag. The value stays stored in the
 * LiveData, but a new or reattached observer receives nothing until the next setValue. postValue
 * reaches setValue on the main thread, so it goes through the same flag.
 */
package com.obvibex.editor.common.iap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MediatorLiveData that delivers each value set through setValue() only once.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleMediatorLiveEvent<T> extends MediatorLiveData<T> {

    /**
     * Set on each setValue and cleared by the first wrapped observer to see it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // The wrapper is what gets registered, not the caller's observer, so removeObserver with
        // the caller's original observer won't find it.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                // Only the first observer to see a value consumes the flag; other observers and
                // redeliveries on re-subscription are dropped.
                if (SingleMediatorLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    @MainThread public void setValue(@Nullable T value) {
        // Must be set before super.setValue, which notifies active observers right away.
        this.pending.set(true);
        super.setValue(value);
    }
}
