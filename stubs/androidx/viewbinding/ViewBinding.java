// Stand-in for androidx.viewbinding.ViewBinding (the databinding AAR is not served): the one method the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
