/*
 * Sets the main layout and puts a new MainFragment into its container only when the activity
 * starts fresh.
 */
package com.obvibex.editor.common.ui;

import android.os.Bundle;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.base.BasePage;
import com.obvibex.editor.common.ui.ui.main.MainFragment;

/**
 * The main screen: hosts MainFragment with its video and audio tabs.
 */
public final class MainActivity extends BasePage {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_activity);
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would build a second MainFragment and drop the restored one.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, MainFragment.Companion.create())
                    .commitNow();
        }
    }
}
