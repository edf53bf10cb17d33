/*
 * Binds the main_fragment tree, rooted at a ConstraintLayout, to typed references for its ad
 * container, two image buttons, a ViewPager and a SlidingTabLayout. inflate builds the views and
 * passes the root to bind, which checks each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.baseui.tablayout.SlidingTabLayout;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager pageContainer;

  @NonNull
  public final SlidingTabLayout segmentTab;

  /**
   * bind passes the same ConstraintLayout as both rootView and main; addMore and backButton are
   * both ImageViews, so swapping them would still compile.
   */
  public MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView addMore, @NonNull ImageView backButton,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout main,
      @NonNull ViewPager pageContainer, @NonNull SlidingTabLayout segmentTab) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.addMore = addMore;
    this.backButton = backButton;
    this.main = main;
    this.pageContainer = pageContainer;
    this.segmentTab = segmentTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // Attaching happens here, after inflating without attaching, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.addMore;
      ImageView addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      // backButton is found through the h_back ID, not an ID matching its name.
      id = R.id.h_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root itself is used as main, so no lookup happens for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before pageContainer and segmentTab are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pageContainer;
      ViewPager pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.segmentTab;
      SlidingTabLayout segmentTab = rootView.findViewById(id);
      if (segmentTab == null) {
        break missingId;
      }

      return new MainFragmentBinding(main, adContainer, addMore, backButton,
          headerContainer, main, pageContainer, segmentTab);
    }
    // id still holds the first lookup that came back null, e.g. R.id.segmentTab if only the tab
    // layout is absent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
