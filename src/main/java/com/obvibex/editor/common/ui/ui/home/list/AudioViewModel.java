package com.obvibex.editor.common.ui.ui.home.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.editor.core.base.data.AudioRecordRepository;
import app.media.util.ListUtils;
import app.audio.state.AudioRecordState;

import com.obvibex.editor.common.model.AudioRecord;

import e.a.g_2;
import e.a.h_2;
import e.a.i_2;
import e.a.j_2;
import e.a.q.a;
import e.a.s.c_2;
import e.a.s.d_2;
import e.a.t.e.b.f_2;

import h.x.d.l_2;

import java.util.Comparator;
import java.util.List;

/**
 * Holds the audio list, sorted newest first, plus selection state. Loading starts in the
 * constructor.
 */
public final class AudioViewModel extends ViewModel {
    public final MutableLiveData<List<AudioRecordState>> audios =
            new MutableLiveData<>();
    /**
     * -1 marks no selection.
     */
    public int selectedPosition = -1;
    /**
     * Selection is tracked twice: getCurrentAudio reads the int field, getSelectedItem reads this
     * LiveData. Nothing here keeps the two in sync.
     */
    public final MutableLiveData<Integer> selectedPositionData = new MutableLiveData<>();
    public final a disposables = new a();

    public final MutableLiveData<List<AudioRecordState>> getAudios() {
        return audios;
    }

    /**
     * Returns null unless the list exists and ListUtils accepts selectedPosition as an index into
     * it.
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
     * Returns null when no position has been posted, when the index is rejected, or when the list
     * is null.
     */
    public final AudioRecordState getSelectedItem() {
        Integer value = selectedPositionData.getValue();
        if (value != null) {
            int it = value;
            List<AudioRecordState> value2 = audios.getValue();
            l_2.d(Integer.valueOf(it), "it");
            if (ListUtils.isValidIndex(value2, it)) {
                List<AudioRecordState> value3 = audios.getValue();
                if (value3 != null) {
                    return value3.get(it);
                }
                return null;
            }
        }
        return null;
    }

    public final MutableLiveData<Integer> getSelectedPositionData() {
        return selectedPositionData;
    }

    public AudioViewModel() {
        loadAudios();
    }

    /**
     * Fetches records from AudioRecordRepository, wraps each one as a non-recording state, sorts
     * them and publishes the result to audios. Each call adds another subscription.
     */
    public final void loadAudios() {
        e.a.q.b_2 disposable = g_2.c(new i_2<List<AudioRecord>>() {
            @Override
            public final void a(h_2<List<AudioRecord>> emitter) {
                l_2.e(emitter, "emitter");
                AudioRecordRepository audioManager = AudioRecordRepository.getInstance();
                l_2.d(audioManager, "AudioManager.getInstance()");
                emitter.d(audioManager.awaitRecords());
                emitter.a();
            }
        }).t(e.a.w.a.b()).e(new d_2<List<AudioRecord>, j_2<? extends AudioRecord>>() {
            @Override
            public final j_2<? extends AudioRecord> apply(List<AudioRecord> it) {
                l_2.e(it, "it");
                return new f_2<>(it);
            }
        }).j(new d_2<AudioRecord, AudioRecordState>() {
            @Override
            public final AudioRecordState apply(AudioRecord it) {
                l_2.e(it, "it");
                return new AudioRecordState(false, it);
            }
        }).z(new Comparator<AudioRecordState>() {
            @Override
            public int compare(AudioRecordState o1, AudioRecordState o2) {
                l_2.e(o1, "o1");
                l_2.e(o2, "o2");
                // A larger createTime sorts first, so a record at 200 comes before one at 100.
                return o1.getAudioRecord().createTime > o2.getAudioRecord().createTime ? -1 : 1;
            }
        }).g(e.a.p.b.a.a()).h(new c_2<List<AudioRecordState>>() {
            @Override
            public final void accept(List<AudioRecordState> list) {
                // Replaces the whole list, so an existing selection index may now point at a
                // different record.
                getAudios().setValue(list);
            }
        }, new c_2<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
            }
        });
        disposables.c(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing here stops loading started in loadAudios from outliving the ViewModel.
        disposables.dispose();
    }
}
