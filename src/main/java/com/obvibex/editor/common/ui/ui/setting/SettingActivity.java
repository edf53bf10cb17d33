/*
 * Reuses the main layout's container to host a new SettingFragment. It is added only on a fresh
 * start, since a recreated activity gets its fragment restored.
 */
package com.obvibex.editor.common.ui.ui.setting;

import android.os.Bundle;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.base.BasePage;

public final class SettingActivity extends BasePage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, SettingFragment.Factory.newInstance()).commitNow();
        }
    }
}
