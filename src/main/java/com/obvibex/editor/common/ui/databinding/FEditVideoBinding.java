/*
 * Binds the f_edit_video layout to typed view references: inflate builds the view tree from the
 * layout and hands its root to bind, which looks up each required child by ID in a fixed order and
 * only then builds the binding through the constructor. The lookups share one id variable, so when
 * a child cannot be found the method leaves the labeled block still knowing which ID failed and
 * reports it. Three children, the two trim adjust views and the toolbar, are wrapped in nested
 * bindings rather than kept as plain views.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.baseui.timeline.TrimTimeLineView;

public final class FEditVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView currentLength;

  @NonNull
  public final FrameLayout flEditVideo;

  @NonNull
  public final TrimAdjustLayoutBinding leftAdjust;

  @NonNull
  public final RadioButton rbAac;

  @NonNull
  public final RadioButton rbM4a;

  @NonNull
  public final RadioButton rbMp3;

  @NonNull
  public final RadioButton rbOgg;

  @NonNull
  public final RadioButton rbWav;

  @NonNull
  public final RadioGroup rgSelectType;

  @NonNull
  public final TrimAdjustLayoutBinding rightAdjust;

  @NonNull
  public final TrimTimeLineView rvThumb;

  @NonNull
  public final ToolbarBinding tbCommonBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Every argument must be non-null, and bind passes them in the same order as its lookups; since
   * five parameters are RadioButtons and two are TrimAdjustLayoutBindings, a caller that swaps two
   * of the same type still compiles.
   */
  public FEditVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView currentLength, @NonNull FrameLayout flEditVideo,
      @NonNull RelativeLayout formats, @NonNull RelativeLayout layoutTop,
      @NonNull TrimAdjustLayoutBinding leftAdjust, @NonNull ProgressBar pbExtract,
      @NonNull RadioButton rbAac, @NonNull RadioButton rbM4a, @NonNull RadioButton rbMp3,
      @NonNull RadioButton rbOgg, @NonNull RadioButton rbWav, @NonNull RadioGroup rgSelectType,
      @NonNull TrimAdjustLayoutBinding rightAdjust, @NonNull TrimTimeLineView rvThumb,
      @NonNull ToolbarBinding tbCommonBar, @NonNull RelativeLayout trimAdjustLayout,
      @NonNull TextView tvSelect, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.currentLength = currentLength;
    this.flEditVideo = flEditVideo;
    this.leftAdjust = leftAdjust;
    this.rbAac = rbAac;
    this.rbM4a = rbM4a;
    this.rbMp3 = rbMp3;
    this.rbOgg = rbOgg;
    this.rbWav = rbWav;
    this.rgSelectType = rgSelectType;
    this.rightAdjust = rightAdjust;
    this.rvThumb = rvThumb;
    this.tbCommonBar = tbCommonBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument, so it is the view inflate
    // created or the view handed to bind.
    return rootView;
  }

  @NonNull
  public static FEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout
    // parameters without attaching it, leaving attachment to depend on attachToParent alone.
    View root = inflater.inflate(R.layout.f_edit_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEditVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Each lookup breaks out of this block on null, so only the first absent ID in this order is
    // reported, e.g. if rbOgg and video_view are both absent the message names rbOgg.
    missingId: {
      id = R.id.adContainer;
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth of the layout.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.currentLength;
      TextView currentLength = rootView.findViewById(id);
      if (currentLength == null) {
        break missingId;
      }

      id = R.id.flEditVideo;
      FrameLayout flEditVideo = rootView.findViewById(id);
      if (flEditVideo == null) {
        break missingId;
      }

      id = R.id.formats;
      RelativeLayout formats = rootView.findViewById(id);
      if (formats == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.leftAdjust;
      View leftAdjust = rootView.findViewById(id);
      if (leftAdjust == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, ahead of every later lookup.
      TrimAdjustLayoutBinding binding_leftAdjust = TrimAdjustLayoutBinding.bind(leftAdjust);

      id = R.id.pbExtract;
      ProgressBar pbExtract = rootView.findViewById(id);
      if (pbExtract == null) {
        break missingId;
      }

      id = R.id.rbAac;
      RadioButton rbAac = rootView.findViewById(id);
      if (rbAac == null) {
        break missingId;
      }

      id = R.id.rbM4a;
      RadioButton rbM4a = rootView.findViewById(id);
      if (rbM4a == null) {
        break missingId;
      }

      id = R.id.rbMp3;
      RadioButton rbMp3 = rootView.findViewById(id);
      if (rbMp3 == null) {
        break missingId;
      }

      id = R.id.rbOgg;
      RadioButton rbOgg = rootView.findViewById(id);
      if (rbOgg == null) {
        break missingId;
      }

      id = R.id.rbWav;
      RadioButton rbWav = rootView.findViewById(id);
      if (rbWav == null) {
        break missingId;
      }

      id = R.id.rgSelectType;
      RadioGroup rgSelectType = rootView.findViewById(id);
      if (rgSelectType == null) {
        break missingId;
      }

      id = R.id.rightAdjust;
      View rightAdjust = rootView.findViewById(id);
      if (rightAdjust == null) {
        break missingId;
      }
      TrimAdjustLayoutBinding binding_rightAdjust = TrimAdjustLayoutBinding.bind(rightAdjust);

      id = R.id.rv_thumb;
      TrimTimeLineView rvThumb = rootView.findViewById(id);
      if (rvThumb == null) {
        break missingId;
      }

      id = R.id.tbCommonBar;
      View tbCommonBar = rootView.findViewById(id);
      if (tbCommonBar == null) {
        break missingId;
      }
      ToolbarBinding binding_tbCommonBar = ToolbarBinding.bind(tbCommonBar);

      id = R.id.trim_adjust_layout;
      RelativeLayout trimAdjustLayout = rootView.findViewById(id);
      if (trimAdjustLayout == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FEditVideoBinding((RelativeLayout) rootView, adContainer, currentLength,
          flEditVideo, formats, layoutTop, binding_leftAdjust, pbExtract, rbAac, rbM4a, rbMp3,
          rbOgg, rbWav, rgSelectType, binding_rightAdjust, rvThumb, binding_tbCommonBar,
          trimAdjustLayout, tvSelect, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as NullPointerException rather than a null field, so the binding's
    // @NonNull fields hold whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
