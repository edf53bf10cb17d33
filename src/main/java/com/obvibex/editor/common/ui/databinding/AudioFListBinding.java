/*
 * Binds the audio_f_list layout: a ConstraintLayout root holding an ImageView with id empty and a
 * RecyclerView. inflate and bind follow the same pattern as the other bindings and throw
 * NullPointerException naming the first required child that is absent.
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

/**
 * Class representing the layouts data.
 */
public final class AudioFListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * bind passes the same root view twice, once as root and once as rootView. The constructor
   * stores only root, empty and recycler.
   */
  public AudioFListBinding(@NonNull ConstraintLayout root, @NonNull ImageView empty,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
    this.root = root;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated unattached and
   * added afterwards, so bind always starts from the layout root.
   */
  @NonNull
  public static AudioFListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_f_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The cast happens before the recycler lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when the recycler is also missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new AudioFListBinding((ConstraintLayout) rootView, empty, rootView2, recycler);
    }
    // id still holds whichever lookup failed, empty or recycler, and it is converted to a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
