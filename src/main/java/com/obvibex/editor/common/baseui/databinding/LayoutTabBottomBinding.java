/*
 * View binding for the bottom tab layout whose getRoot returns the public RelativeLayout root
 * field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabBottomBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabBottomRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabBottomRoot;
  }

}
