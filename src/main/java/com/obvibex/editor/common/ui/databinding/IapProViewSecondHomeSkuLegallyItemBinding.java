/*
 * Exposes a FrameLayout root through the ViewBinding contract; getRoot returns whatever the public
 * rootView field holds.
 */
package com.obvibex.editor.common.ui.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IapProViewSecondHomeSkuLegallyItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
