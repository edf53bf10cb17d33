/*
 * Wraps a view that is itself a Toolbar and looks up its centre, left and right TextViews by id.
 * There is no inflate method, so bind runs on a Toolbar already in a tree, as
 * WebFragmentLayoutBinding does with the view it finds under tbCommonBar. A missing label ends in
 * a NullPointerException naming its resource.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbCommonBar,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a view that is not a Toolbar fails with
    // ClassCastException before any label is checked.
    Toolbar tbCommonBar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ToolbarBinding(tbCommonBar, tbCommonBar, tvCenter, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
