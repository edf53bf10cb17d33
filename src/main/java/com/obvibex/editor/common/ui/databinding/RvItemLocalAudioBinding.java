/*
 * Binds the rv_item_local_audio layout, whose root is a RelativeLayout, to typed references for
 * the format, name and time labels and the more and play icons. inflate creates the tree from the
 * layout and passes it to bind. bind looks up each child in a fixed order and stops at the first
 * one absent, throwing a NullPointerException with that id's resource name. The constructor stores
 * the views in final fields, so a binding always points at the views it was built with.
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

public final class RvItemLocalAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView format;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPlayAudio;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvTime;

  public RvItemLocalAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView format,
      @NonNull ImageView imgMore, @NonNull ImageView imgPlayAudio,
      @NonNull RelativeLayout layoutParent, @NonNull TextView tvAudioName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.format = format;
    this.imgMore = imgMore;
    this.imgPlayAudio = imgPlayAudio;
    this.tvAudioName = tvAudioName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLocalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; the root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_local_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLocalAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was missing. For
    // example, a layout with every view but tvTime reports tvTime's resource name.
    missingId: {
      id = R.id.format;
      TextView format = rootView.findViewById(id);
      if (format == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgPlayAudio;
      ImageView imgPlayAudio = rootView.findViewById(id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      // The root is itself the RelativeLayout passed as layoutParent; the cast throws
      // ClassCastException if the root is some other type.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tvAudioName;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RvItemLocalAudioBinding((RelativeLayout) rootView, format, imgMore, imgPlayAudio,
          layoutParent, tvAudioName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
