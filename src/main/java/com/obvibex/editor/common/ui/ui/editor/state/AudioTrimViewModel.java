/*
 * Exposes the audio format as LiveData, read once from AppSetting when the ViewModel is created.
 * setValue needs the main thread, so the ViewModel must be constructed there.
 */
package com.obvibex.editor.common.ui.ui.editor.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import d.k.a.a.n.a.setting.AppSetting;

public final class AudioTrimViewModel extends ViewModel {
    public final MutableLiveData<String> format=new MutableLiveData<>();

    public final MutableLiveData<String> getFormat() {
        return format;
    }

    public AudioTrimViewModel() {
        format.setValue(AppSetting.INSTANCE.getAudioFormat());
    }
}
