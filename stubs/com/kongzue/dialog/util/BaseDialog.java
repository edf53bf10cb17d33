// Stand-in for Kongzue DialogV3's BaseDialog (com.kongzue.dialog.util.BaseDialog), not served:
// the base of the shown dialogs, over an AppCompat AlertDialog; only the called members.
package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
