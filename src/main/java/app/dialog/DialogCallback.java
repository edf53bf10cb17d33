/*
 * Receives the Dialog whose button was tapped, so the handler can dismiss it.
 */
package app.dialog;

import android.app.Dialog;

/**
 * 对话框回调
 */
public interface DialogCallback {

    void onDialog(Dialog dialog);
}
