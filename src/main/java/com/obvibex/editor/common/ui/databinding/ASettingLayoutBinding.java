/*
 * Binds the settings screen layout. inflate builds the view tree from a_setting_layout, and bind
 * looks up each required child by id, throwing if any is absent. The toolbar child is wrapped in
 * its own ToolbarBinding. The resulting object gives typed access to the root RelativeLayout and
 * to the ad container, button background, pro content area, rows and text views the screen uses.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

/**
 * Class representing the bindings of the setting layout file.
 */
public final class ASettingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout btnBg;

  @NonNull
  public final ConstraintLayout ctlProContent;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView ivText;

  @NonNull
  public final RelativeLayout rlSetAudioType;

  @NonNull
  public final ToolbarBinding tbCommonBar;

  @NonNull
  public final TextView tvNowType;

  @NonNull
  public final RelativeLayout tvPrivacy;

  @NonNull
  public final RelativeLayout tvScore;

  @NonNull
  public final RelativeLayout tvService;

  @NonNull
  public final RelativeLayout tvShare;

  @NonNull
  public final TextView versionContent;

  /**
   * bind calls this only after confirming every argument is non-null, and passes the views in the
   * same order it looks them up.
   */
  public ASettingLayoutBinding(@NonNull RelativeLayout root, @NonNull FrameLayout ad,
      @NonNull LinearLayout btnBg, @NonNull ConstraintLayout ctlProContent,
      @NonNull ImageView imageView2, @NonNull ImageView ivIconRight, @NonNull TextView ivText,
      @NonNull RelativeLayout rlSetAudioType, @NonNull ToolbarBinding tbCommonBar,
      @NonNull TextView tvIntro, @NonNull TextView tvNowType, @NonNull RelativeLayout tvPrivacy,
      @NonNull RelativeLayout tvScore, @NonNull RelativeLayout tvService,
      @NonNull RelativeLayout tvShare, @NonNull TextView tvTitle,
      @NonNull TextView versionContent) {
    this.root = root;
    this.ad = ad;
    this.btnBg = btnBg;
    this.ctlProContent = ctlProContent;
    this.ivIconRight = ivIconRight;
    this.ivText = ivText;
    this.rlSetAudioType = rlSetAudioType;
    this.tbCommonBar = tbCommonBar;
    this.tvNowType = tvNowType;
    this.tvPrivacy = tvPrivacy;
    this.tvScore = tvScore;
    this.tvService = tvService;
    this.tvShare = tvShare;
    this.versionContent = versionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ASettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself. It is
    // attached manually afterwards if requested, and bind then searches from that root.
    View root = inflater.inflate(R.layout.a_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception below. A
    // normal path returns from inside the block.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      LinearLayout btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ctl_pro_content;
      ConstraintLayout ctlProContent = rootView.findViewById(id);
      if (ctlProContent == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = rootView.findViewById(id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.rlSetAudioType;
      RelativeLayout rlSetAudioType = rootView.findViewById(id);
      if (rlSetAudioType == null) {
        break missingId;
      }

      id = R.id.tbCommonBar;
      // Fetched as a plain View because its children are resolved by ToolbarBinding.bind rather
      // than here. The null check must come first, or that call would receive null.
      View tbCommonBar = rootView.findViewById(id);
      if (tbCommonBar == null) {
        break missingId;
      }
      // Any missing view inside the toolbar is reported by ToolbarBinding.bind itself, before the
      // remaining lookups in this method run.
      ToolbarBinding binding_tbCommonBar = ToolbarBinding.bind(tbCommonBar);

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNowType;
      TextView tvNowType = rootView.findViewById(id);
      if (tvNowType == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      RelativeLayout tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvScore;
      RelativeLayout tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvService;
      RelativeLayout tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RelativeLayout tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionContent;
      TextView versionContent = rootView.findViewById(id);
      if (versionContent == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. A root of another type fails with ClassCastException,
      // not with the missing-view message.
      return new ASettingLayoutBinding((RelativeLayout) rootView, ad, btnBg, ctlProContent,
          imageView2, ivIconRight, ivText, rlSetAudioType, binding_tbCommonBar, tvIntro, tvNowType,
          tvPrivacy, tvScore, tvService, tvShare, tvTitle, versionContent);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
