/*
 * Binds the rv_item_local_video layout: a RelativeLayout root, an ImageView and a duration
 * TextView. inflate builds the tree and defers to bind. bind finds the two children by id and
 * returns them in a holder of final fields, or throws a NullPointerException naming the first id
 * not found.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class RvItemLocalVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvDuration;

  public RvItemLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVideo,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent supplies only the layout params; the root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    // imgVideo is looked up before tvDuration and id tracks the current lookup, so if both are
    // missing only imgVideo is reported.
    missingId: {
      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new RvItemLocalVideoBinding((RelativeLayout) rootView, imgVideo, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
