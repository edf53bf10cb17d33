/*
 * Base activity that, after the standard onCreate, sets the window's status bar to the app's
 * primary color for subclasses that call super.onCreate.
 */
package com.obvibex.editor.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.extract.audio.extractor.mp3.R;

import app.media.core.base.ui.util.WindowStyleUtil;

public class BasePage extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtil.setStatusBarColor(getWindow(), getResources().getColor(R.color.colorPrimary));
    }
}
