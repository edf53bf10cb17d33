/*
 * Shows a web page in a WebView under a toolbar whose left button navigates back and whose centre
 * text shows the title. onViewCreated sets up the toolbar, then configures the WebView, then loads
 * the url. All three steps use the binding inflated in onCreateView, so they must run after it.
 * Args reads the url and title from the fragment arguments and creates instances that carry a
 * given bundle.
 */
package com.obvibex.editor.common.ui.ui.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obvibex.editor.common.arch.BaseFragment;
import com.obvibex.editor.common.ui.databinding.WebFragmentLayoutBinding;

import app.media.util.ViewClickUtils;

public final class WebFragment extends BaseFragment {
   public static final Args args = new Args();
   public WebFragmentLayoutBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      this.binding = WebFragmentLayoutBinding.inflate(inflater, container, false);
      return this.binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setupToolbar();
      setupWebView();
      loadPage();
   }

   public final void setupToolbar() {
      ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
         @Override
         public void onClick(View view) {
            WebFragment.this.navigateBack();
         }
      }, this.binding.tbCommonBar.tvLeft);
      TextView titleView = binding.tbCommonBar.tvCenter;
      // This is an empty string when no title argument was given.
      titleView.setText(WebFragment.args.getTitle(this));
   }

   public void setupWebView() {
      this.binding.webView.getSettings().setJavaScriptEnabled(true);
      this.binding.webView.getSettings().setDomStorageEnabled(true);
      this.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      // Cached content is used even if stale, and the network is used only when nothing is cached.
      this.binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
      // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
      // another app.
      this.binding.webView.setWebViewClient(new WebViewClient());
      this.binding.webView.setWebChromeClient(new ChromeClient());
   }

   public final void loadPage() {
      String url = args.getUrl(this);
      // When the url argument is missing or empty, nothing is loaded and the WebView stays blank.
      if (!TextUtils.isEmpty(url)) {
         this.binding.webView.loadUrl(url);
      }

   }

   public static final class Args {
      public Args() {
      }

      public final String getUrl(BaseFragment fragment) {
         // The url defaults to an empty string when there are no arguments or no url key, so
         // callers never receive null.
         String url = "";
         Bundle arguments = fragment.getArguments();
         if (arguments != null) {
            String string = arguments.getString("url");
            if (string != null) {
               url = string;
            }
         }

         return url;
      }

      public final String getTitle(BaseFragment fragment) {
         String title = "";
         Bundle arguments = fragment.getArguments();
         if (arguments != null) {
            String string = arguments.getString("title");
            if (string != null) {
               title = string;
            }
         }

         return title;
      }

      /**
       * The bundle becomes the fragment's arguments, so getUrl and getTitle read its url and title
       * keys later.
       */
      public final BaseFragment newInstance(Bundle args) {
         BaseFragment fragment = new WebFragment();
         fragment.setArguments(args);
         return fragment;
      }
   }
}
