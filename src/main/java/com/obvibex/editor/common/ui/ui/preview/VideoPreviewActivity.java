/*
 * Shows main_activity and, on first creation only, puts a PreViewFragment into the container view;
 * back presses are logged as an event.
 */
package com.obvibex.editor.common.ui.ui.preview;

import android.os.Bundle;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.base.BasePage;

import d.k.a.a.config.EventTracker;

import java.util.HashMap;

public final class VideoPreviewActivity extends BasePage {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.trackEvent("PreView_Page_Back", new HashMap<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_activity);
        // On restore, the fragment manager recreates the fragment itself, so adding it again would
        // stack a second copy. commitNow applies the replace before onCreate returns.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new PreViewFragment())
                    .commitNow();
        }

    }
}
