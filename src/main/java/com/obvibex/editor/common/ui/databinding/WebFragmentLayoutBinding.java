/*
 * Binds the web_fragment_layout layout: a ConstraintLayout root holding a WebView and a toolbar.
 * inflate builds the tree and passes it to bind. bind finds the toolbar view, binds it through
 * ToolbarBinding.bind, then finds the WebView, and returns both with the root.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class WebFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding tbCommonBar;

  @NonNull
  public final WebView webView;

  public WebFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding tbCommonBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tbCommonBar = tbCommonBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent supplies only the layout params; the root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.web_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbCommonBar;
      View tbCommonBar = rootView.findViewById(id);
      if (tbCommonBar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing toolbar label, naming
      // that label's id, before the WebView is looked up.
      ToolbarBinding binding_tbCommonBar = ToolbarBinding.bind(tbCommonBar);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebFragmentLayoutBinding((ConstraintLayout) rootView, binding_tbCommonBar, webView);
    }
    // Here id is tbCommonBar or webView, whichever was not found; failures inside the nested
    // toolbar bind propagate directly and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
