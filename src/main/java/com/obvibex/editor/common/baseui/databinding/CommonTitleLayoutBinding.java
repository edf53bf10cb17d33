/*
 * View binding for the common title layout that exposes only its root ConstraintLayout, which
 * getRoot returns as assigned.
 */
package com.obvibex.editor.common.baseui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout titleLayoutRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return titleLayoutRoot;
  }

}
