/*
 * View binding for the top tab layout whose getRoot returns the public RelativeLayout root field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabTopBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabTopRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabTopRoot;
  }

}
