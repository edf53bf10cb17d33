/*
 * Holds the audio format read once from AppSetting when the view model is created, exposed as
 * LiveData for the settings screen to observe.
 */
package com.obvibex.editor.common.ui.ui.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import d.k.a.a.n.a.setting.AppSetting;

public final class SettingViewModel extends ViewModel {

    public final MutableLiveData<String> text;

    public final MutableLiveData<String> getText() {
        return this.text;
    }

    public SettingViewModel() {
        super();
        this.text = new MutableLiveData(AppSetting.INSTANCE.getAudioFormat());
    }
}
