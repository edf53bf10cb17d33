/*
 * View binding for the right tab layout whose getRoot returns the public RelativeLayout root
 * field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabRightBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabRightRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabRightRoot;
  }

}
