/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns whatever the
 * public rootView field holds.
 */
package com.obvibex.editor.common.ui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShowPersmissionBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
