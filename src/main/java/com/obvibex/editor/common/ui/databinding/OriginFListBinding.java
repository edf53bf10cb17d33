/*
 * Binds the origin_f_list layout: inflate builds the view tree and hands it to bind, which looks
 * up the empty ImageView and the RecyclerView by id and keeps them, with the ConstraintLayout
 * root, in final fields. The root is stored twice, as rootView and as root. A failed lookup ends
 * in a NullPointerException naming the missing resource, so callers get either a complete holder
 * or an exception.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class OriginFListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycler;

  public OriginFListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView empty,
      @NonNull ConstraintLayout root, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginFListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.origin_f_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginFListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, and
    // the message below names exactly that view.
    missingId: {
      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new OriginFListBinding((ConstraintLayout) rootView, empty, root, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
