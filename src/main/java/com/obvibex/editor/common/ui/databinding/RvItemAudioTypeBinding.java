/*
 * Exposes a LinearLayout, held in a public non-final field, as the root of this ViewBinding.
 */
package com.obvibex.editor.common.ui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvItemAudioTypeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
