/*
 * View binding for the left tab layout whose getRoot returns the public RelativeLayout root field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabLeftBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabLeftRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabLeftRoot;
  }

}
