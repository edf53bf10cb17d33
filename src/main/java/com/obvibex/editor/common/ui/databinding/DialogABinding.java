package com.obvibex.editor.common.ui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing the bindings of the dialog data.
 */
public final class DialogABinding implements ViewBinding {
  /**
   * No bind or inflate here. root stays null until a caller assigns it.
   */
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
