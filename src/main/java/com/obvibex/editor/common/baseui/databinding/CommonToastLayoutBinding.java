/*
 * View binding for the common toast layout whose getRoot returns the public RelativeLayout field
 * as assigned.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonToastLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout toastLayoutRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return toastLayoutRoot;
  }

}
