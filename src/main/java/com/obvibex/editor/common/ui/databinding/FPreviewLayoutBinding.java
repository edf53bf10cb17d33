/*
 * Binds the f_preview_layout tree: inflate creates the views from the layout and passes the root
 * to bind, which checks each required child by ID in a fixed order, wraps the toolbar view in its
 * own ToolbarBinding, and builds the binding only once every check has passed. A child that cannot
 * be found ends bind with a NullPointerException naming its ID.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.extract.audio.extractor.mp3.R;

public final class FPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ToolbarBinding tbCommonBar;

  @NonNull
  public final TextView tvEditVideo;

  @NonNull
  public final TextView tvExtractVideo;

  @NonNull
  public final ViewPager vpPreview;

  /**
   * bind supplies these arguments in lookup order; tvEditVideo, tvExtractVideo and tvExtractVideo2
   * share the TextView type, so a caller swapping them would still compile.
   */
  public FPreviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ProgressBar pbExtract, @NonNull RelativeLayout rlBottomEdit,
      @NonNull ToolbarBinding tbCommonBar, @NonNull TextView tvEditVideo,
      @NonNull TextView tvExtractVideo, @NonNull TextView tvExtractVideo2,
      @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tbCommonBar = tbCommonBar;
    this.tvEditVideo = tvEditVideo;
    this.tvExtractVideo = tvExtractVideo;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attachment is left to the explicit
    // addView step below.
    View root = inflater.inflate(R.layout.f_preview_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null one breaks out with id still set to it, e.g. an
    // absent rlBottomEdit stops bind before tbCommonBar is looked up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.pbExtract;
      ProgressBar pbExtract = rootView.findViewById(id);
      if (pbExtract == null) {
        break missingId;
      }

      id = R.id.rlBottomEdit;
      RelativeLayout rlBottomEdit = rootView.findViewById(id);
      if (rlBottomEdit == null) {
        break missingId;
      }

      id = R.id.tbCommonBar;
      View tbCommonBar = rootView.findViewById(id);
      if (tbCommonBar == null) {
        break missingId;
      }
      // The toolbar view is bound as a nested ToolbarBinding right after it is found.
      ToolbarBinding binding_tbCommonBar = ToolbarBinding.bind(tbCommonBar);

      id = R.id.tvEditVideo;
      TextView tvEditVideo = rootView.findViewById(id);
      if (tvEditVideo == null) {
        break missingId;
      }

      id = R.id.tvExtractVideo;
      TextView tvExtractVideo = rootView.findViewById(id);
      if (tvExtractVideo == null) {
        break missingId;
      }

      id = R.id.tvExtractVideo2;
      TextView tvExtractVideo2 = rootView.findViewById(id);
      if (tvExtractVideo2 == null) {
        break missingId;
      }

      id = R.id.vpPreview;
      ViewPager vpPreview = rootView.findViewById(id);
      if (vpPreview == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException
      // after all lookups succeed.
      return new FPreviewLayoutBinding((RelativeLayout) rootView, adContainer, pbExtract,
          rlBottomEdit, binding_tbCommonBar, tvEditVideo, tvExtractVideo, tvExtractVideo2,
          vpPreview);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
