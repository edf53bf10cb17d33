package com.obvibex.editor.common.ui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing the bindings of the splash layout data.
 */
public final class ASplashLayoutBinding implements ViewBinding {
  /**
   * No bind or inflate here. root stays null until a caller assigns it.
   */
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
