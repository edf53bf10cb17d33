/*
 * Binds dialog_check_item, a ConstraintLayout row with a CheckBox and a content TextView. inflate
 * creates the row, and bind resolves both children, throwing NullPointerException that names the
 * first missing id.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

/**
 * Class representing the bindings of the dialog check item layout.
 */
public final class DialogCheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView content;

  public DialogCheckItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkbox,
      @NonNull TextView content) {
    this.root = root;
    this.checkbox = checkbox;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null. The row is added to parent before bind
   * runs, which does not affect the lookups because they search from the row's own root.
   */
  @NonNull
  public static DialogCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // Because the checkbox is checked first, a row missing both children reports the checkbox id,
    // not content.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout root has that type. Any other root throws
      // ClassCastException here.
      return new DialogCheckItemBinding((ConstraintLayout) rootView, checkbox, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
