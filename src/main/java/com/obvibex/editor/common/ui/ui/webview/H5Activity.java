/*
 * Hosts a WebFragment in the container of the main layout and gives it the activity's intent
 * extras as its arguments. Launcher builds those extras, with the url and title that
 * WebFragment.Args reads back.
 */
package com.obvibex.editor.common.ui.ui.webview;

import android.os.Bundle;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.base.BasePage;

public final class H5Activity extends BasePage {
   public static final H5Activity.Launcher launcher = new H5Activity.Launcher();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.main_activity);
      // The fragment is added only on first creation, because after recreation the fragment
      // manager restores the existing fragment and its state.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().replace(R.id.container, WebFragment.args.newInstance(this.getIntent().getExtras())).commitNow();
      }

   }

   public static final class Launcher {
      public Launcher() {
      }

      /**
       * The keys "url" and "title" must match the keys read in WebFragment.Args.
       */
      public final Bundle buildArgs(String url, String title) {
         Bundle bundle = new Bundle();
         bundle.putString("url", url);
         bundle.putString("title", title);
         return bundle;
      }
   }
}
