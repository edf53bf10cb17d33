/*
 * Screen that hosts ProHomeIapFragment and passes it the "from" string taken from the launching
 * Intent's extras. onCreate sets the container layout and adds the fragment only when the activity
 * is first created. The nested Factory builds a Bundle that stores a value under the same "from"
 * key.
 */
package com.obvibex.editor.common.ui.ui.iap;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.base.BasePage;

public final class IapHomeProActivity extends BasePage {

    public final Fragment createFragment() {
        final Intent intent = this.getIntent();
        Bundle extras;
        String from;

        // A missing Intent, missing extras or missing "from" entry falls back to an empty string,
        // so the fragment factory never receives null.
        if (intent == null || (extras = intent.getExtras()) == null ||
                (from = extras.getString("from")) == null) {
            from = "";
        }

        return ProHomeIapFragment.FACTORY.newInstance(from);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Skipped when state is being restored, because the FragmentManager recreates the fragment
        // that was added before; commitNow applies the transaction before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, createFragment()).commitNow();
        }
    }

    public static final Factory factory = new Factory();

    public static final class Factory {

        public final Bundle createArguments(String from) {
            Bundle arguments = new Bundle();
            arguments.putString("from", from);
            return arguments;
        }
    }

}
