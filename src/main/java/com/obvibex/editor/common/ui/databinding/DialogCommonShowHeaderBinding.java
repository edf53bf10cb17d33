package com.obvibex.editor.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing the bindings of the common show header data.
 */
public final class DialogCommonShowHeaderBinding implements ViewBinding {
  /**
   * No bind or inflate here. root stays null until a caller assigns it.
   */
  @NonNull
  public View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
