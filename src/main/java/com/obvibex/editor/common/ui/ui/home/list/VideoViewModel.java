/*
 * Holds the state of the local video list in LiveData: the loaded videos, whether the storage
 * permissions were held when the model was built, and the selected index. loadVideos replaces the
 * list with a full scan of the device, loadVideo puts one probed video in front of it, and
 * getCurrentVideo resolves currentIndex against the list. Both loads run their work on
 * Schedulers.io() and deliver results on the main thread, where setValue may be called.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvibex.editor.common.baseutils.utils.Video;

import app.permission.PermissionUtils;
import app.media.base.AppContextHolder;
import app.media.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class VideoViewModel extends ViewModel {

    /**
     * Starts as an empty list rather than null, so observers and loadVideo see a list before any
     * load has finished.
     */
    public final MutableLiveData<List<Video>> videos = new MutableLiveData<>(new ArrayList<>());
    /**
     * Checked once, when the model is constructed; a permission granted later is reflected only if
     * something sets this value again.
     */
    public final MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>(PermissionUtils.hasPermissions(AppContextHolder.getContext(),
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
    /**
     * Has no initial value, so getCurrentVideo returns null until an index is set.
     */
    public final MutableLiveData<Integer> currentIndex = new MutableLiveData<>();

    public final void loadVideo(Uri uri, final Context context, final Function0<Unit> onLoaded) {
        Single.fromCallable(new VideoLoader(context, uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Video>() {
            @Override
            public final void accept(Video video) {
                if (video != null) {
                    // A new list is built instead of changing the current one, so observers
                    // receive a new instance; the probed video goes first, e.g. an existing [A, B]
                    // becomes [V, A, B].
                    ArrayList<Video> result = new ArrayList<>();
                    result.add(video);
                    final List newValue = getVideos().getValue();
                    if (newValue != null) {
                        result.addAll(newValue);
                    }
                    getVideos().setValue(result);
                    // Runs on the main thread after the list is updated, and only for a non-null
                    // video; on an error it is not called, because ErrorIgnoringConsumer drops the
                    // error.
                    onLoaded.invoke();
                }
            }
        }, ErrorIgnoringConsumer.INSTANCE);
    }

    /**
     * Returns the video at currentIndex, or null when either LiveData has no value or
     * ListUtils.isValidIndex rejects the index for the current list.
     */
    public final Video getCurrentVideo() {
        if (currentIndex.getValue() != null && videos.getValue() != null) {
            final List list = videos.getValue();
            Integer index = currentIndex.getValue();
            if (index == null) {
                index = 0;
            }

            if (ListUtils.isValidIndex(list, index.intValue())) {
                List currentList = videos.getValue();
                Integer currentPosition = currentIndex.getValue();
                int position = currentPosition.intValue();
                return (Video) currentList.get(position);
            }
        }

        return null;
    }

    public final MutableLiveData<List<Video>> getVideos() {
        return videos;
    }

    public final MutableLiveData<Integer> getCurrentIndex() {
        return currentIndex;
    }

    public final MutableLiveData<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    /**
     * The Disposable returned by subscribe is not kept, which is the result the CheckResult lint
     * check reports and why that check is suppressed.
     */
    @SuppressLint("CheckResult")
    public final void loadVideos() {
        Observable.fromCallable(VideoListLoader.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<? extends Video>>() {
            @Override
            public final void accept(List<? extends Video> it) {
                // Replaces the whole list with the sorted result of the scan, dropping any videos
                // that loadVideo added before.
                getVideos().setValue((List<Video>) it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // On failure the list is reset to empty instead of keeping the old entries, so
                // observers see no videos.
                getVideos().setValue(new ArrayList());
            }
        });
    }
}
