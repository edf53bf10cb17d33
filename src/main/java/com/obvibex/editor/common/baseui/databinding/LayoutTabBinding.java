/*
 * View binding for the tab layout whose getRoot returns the public RelativeLayout root field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabRoot;
  }

}
