/*
 * Web chrome client for the web page screen that passes progress updates on to the default
 * handling.
 */
package com.obvibex.editor.common.ui.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClient extends WebChromeClient {
   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
   }
}
