// Stand-in for Google Mobile Ads (not served): no ad ever fills and nothing is ever shown.
// The full-screen ad activity: never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
