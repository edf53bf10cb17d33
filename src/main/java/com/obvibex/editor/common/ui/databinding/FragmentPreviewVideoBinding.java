/*
 * Binds the fragment_preview_video tree to an ImageView and a VideoView under a RelativeLayout
 * root; inflate builds the views and bind checks imgPlayVideo, then vvPreviewVideo, throwing a
 * NullPointerException that names the first one not found.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class FragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final VideoView vvPreviewVideo;

  public FragmentPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayVideo, @NonNull VideoView vvPreviewVideo) {
    this.rootView = rootView;
    this.imgPlayVideo = imgPlayVideo;
    this.vvPreviewVideo = vvPreviewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPlayVideo;
      ImageView imgPlayVideo = rootView.findViewById(id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.vvPreviewVideo;
      VideoView vvPreviewVideo = rootView.findViewById(id);
      if (vvPreviewVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentPreviewVideoBinding((RelativeLayout) rootView, imgPlayVideo,
          vvPreviewVideo);
    }
    // id still holds the lookup that found nothing, so the message names that view, e.g.
    // vvPreviewVideo if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
