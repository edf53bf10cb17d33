/*
 * Binds the thumb_layout layout, a LinearLayout root holding an ImageView with the thumb id.
 * inflate creates the tree and passes it to bind. bind finds that ImageView and returns it with
 * the root in a holder, or throws a NullPointerException naming the id if it is absent.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class ThumbLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView thumb;

  public ThumbLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumb,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thumb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-id exception, when the layout's root
      // is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ThumbLayoutBinding((LinearLayout) rootView, thumb, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
