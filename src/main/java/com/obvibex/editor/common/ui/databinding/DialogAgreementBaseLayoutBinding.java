/*
 * Binds the agreement dialog layout under a ConstraintLayout root: a title, content text inside a
 * ScrollView, a container of checkboxes, and positive and negative text views. bind checks the ids
 * checkboxs, content, negative_tv, positive_tv, scroll_content and title_tv in that order, and the
 * first absent one is named in the thrown exception.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

/**
 * Class representing the bindings of the agreement dialog layout.
 */
public final class DialogAgreementBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The field is named checkboxes, but bind finds it under the resource id checkboxs. A rename on
   * either side must keep that lookup matching.
   */
  @NonNull
  public final LinearLayout checkboxes;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * bind calls this with views it has already verified non-null, in the same order it checks them.
   */
  public DialogAgreementBaseLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout checkboxes, @NonNull TextView content, @NonNull TextView negativeTv,
      @NonNull TextView positiveTv, @NonNull ScrollView scrollContent,
      @NonNull TextView titleTv) {
    this.root = root;
    this.checkboxes = checkboxes;
    this.content = content;
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation is unattached and the view is
   * added manually, so the returned binding is rooted at the layout itself.
   */
  @NonNull
  public static DialogAgreementBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled checkboxs, unlike the field, and bind must use the id exactly
      // as it appears in the layout.
      id = R.id.checkboxs;
      LinearLayout checkboxes = rootView.findViewById(id);
      if (checkboxes == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negative_tv;
      TextView negativeTv = rootView.findViewById(id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = rootView.findViewById(id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogAgreementBaseLayoutBinding((ConstraintLayout) rootView, checkboxes, content,
          negativeTv, positiveTv, scrollContent, titleTv);
    }
    // id holds the id of the first lookup that failed. For example, if only title_tv is missing,
    // all earlier checks pass and the message names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
