/*
 * View binding for the segment tab layout whose getRoot returns the public RelativeLayout root
 * field.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout tabSegmentRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tabSegmentRoot;
  }

}
