/*
 * Exposes a RelativeLayout root through the ViewBinding contract; getRoot returns whatever the
 * public rootView field holds.
 */
package com.obvibex.editor.common.ui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IapProViewHomePrivilegeItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
