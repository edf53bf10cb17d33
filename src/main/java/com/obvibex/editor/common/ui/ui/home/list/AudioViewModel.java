/*
 * Loads the saved audio records and keeps them as LiveData for a list screen, along with two
 * separate selection values. Construction starts loadAudios. It reads the repository on an IO
 * thread, wraps each record as not recording, sorts newest first and posts the list on the main
 * thread; audios holds null until that happens. selectedPosition is a plain int read by
 * getCurrentAudio, and selectedPositionData is LiveData read by getSelectedItem. Setting one does
 * not change the other. onCleared disposes the running load.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.editor.core.base.data.AudioRecordRepository;
import app.media.util.ListUtils;
import app.audio.state.AudioRecordState;

import com.obvibex.editor.common.model.AudioRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class AudioViewModel extends ViewModel {
    public final MutableLiveData<List<AudioRecordState>> audios =
            new MutableLiveData<>();
    /**
     * Starts at -1, before anything has been selected; only setSelectedPosition changes it.
     */
    public int selectedPosition = -1;
    public final MutableLiveData<Integer> selectedPositionData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<List<AudioRecordState>> getAudios() {
        return audios;
    }

    /**
     * Returns null while the list is not loaded yet or when ListUtils rejects the index.
     */
    public final AudioRecordState getCurrentAudio() {
        boolean isValid = ListUtils.isValidIndex(audios.getValue(), selectedPosition);
        AudioRecordState audioRecordState = null;
        if (isValid) {
            List<AudioRecordState> value = audios.getValue();
            if (value != null) {
                audioRecordState = value.get(this.selectedPosition);
            }
        }
        return audioRecordState;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Reads the LiveData selection, not selectedPosition; it returns null when no value was posted
     * or the index is not valid for the current list.
     */
    public final AudioRecordState getSelectedItem() {
        Integer value = selectedPositionData.getValue();
        if (value != null) {
            int it = value;
            List<AudioRecordState> audioList = audios.getValue();
            Intrinsics.checkNotNullExpressionValue(Integer.valueOf(it), "it");
            if (ListUtils.isValidIndex(audioList, it)) {
                List<AudioRecordState> currentList = audios.getValue();
                if (currentList != null) {
                    return currentList.get(it);
                }
                return null;
            }
        }
        return null;
    }

    public final MutableLiveData<Integer> getSelectedPositionData() {
        return selectedPositionData;
    }

    /**
     * The list arrives later, so observers must allow for audios still being null.
     */
    public AudioViewModel() {
        loadAudios();
    }

    public final void loadAudios() {
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<AudioRecord>>() {
            @Override
            public final void subscribe(ObservableEmitter<List<AudioRecord>> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                AudioRecordRepository repository = AudioRecordRepository.getInstance();
                Intrinsics.checkNotNullExpressionValue(repository, "AudioManager.getInstance()");
                // subscribeOn below moves this repository call off the main thread.
                emitter.onNext(repository.awaitRecords());
                // onComplete is required: toSortedList emits only after the source completes, so
                // without it no list would ever arrive.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<List<AudioRecord>, ObservableSource<? extends AudioRecord>>() {
            @Override
            public final ObservableSource<? extends AudioRecord> apply(List<AudioRecord> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Observable.fromIterable(it);
            }
        }).map(new Function<AudioRecord, AudioRecordState>() {
            @Override
            public final AudioRecordState apply(AudioRecord it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every record starts with its recording flag set to false.
                return new AudioRecordState(false, it);
            }
        }).toSortedList(new Comparator<AudioRecordState>() {
            @Override
            public int compare(AudioRecordState o1, AudioRecordState o2) {
                Intrinsics.checkNotNullParameter(o1, "o1");
                Intrinsics.checkNotNullParameter(o2, "o2");
                // o2 is compared before o1, so the order is descending: createTime 200 comes
                // before 100.
                return Long.compare(o2.getAudioRecord().createTime, o1.getAudioRecord().createTime);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AudioRecordState>>() {
            @Override
            public final void accept(List<AudioRecordState> list) {
                getAudios().setValue(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A failed load is logged and shows as an empty list.
                throwable.printStackTrace();
                getAudios().setValue(new ArrayList<>());
            }
        });
        // Each call adds one subscription; calling it again starts another load whose result
        // replaces the list.
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops a pending load, so no setValue reaches the LiveData after the ViewModel
        // is cleared.
        disposables.dispose();
    }
}
