/*
 * View binding for the reverse dialog layout whose getRoot returns the public LinearLayout field
 * as assigned.
 */
package com.obvibex.editor.common.baseui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditorReverseDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout reverseDialogRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return reverseDialogRoot;
  }

}
