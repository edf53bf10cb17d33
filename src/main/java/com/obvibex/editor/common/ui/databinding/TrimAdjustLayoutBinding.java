/*
 * Wraps an existing ConstraintLayout that holds left, right and value TextViews; with no inflate
 * method, bind is the only way to build one from a view. bind checks left, right and value in that
 * order and throws a NullPointerException with the resource name of the first one absent.
 * Otherwise it stores all three in final fields.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class TrimAdjustLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView value;

  public TrimAdjustLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView value) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimAdjustLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException only when every id is present.
      return new TrimAdjustLayoutBinding((ConstraintLayout) rootView, left, right, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
