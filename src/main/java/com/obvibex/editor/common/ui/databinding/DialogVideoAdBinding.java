package com.obvibex.editor.common.ui.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing the bindings of the dialog video data.
 */
public final class DialogVideoAdBinding implements ViewBinding {
  /**
   * No bind or inflate here. root stays null until a caller assigns it.
   */
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
