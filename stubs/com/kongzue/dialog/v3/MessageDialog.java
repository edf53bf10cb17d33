// Stand-in for Kongzue DialogV3's MessageDialog (com.kongzue.dialog.v3.MessageDialog), not served:
// title, message, ok and cancel buttons over an AppCompat AlertDialog; only the called members.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnShowListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {
    protected final AppCompatActivity context;
    private int titleRes;
    private int messageRes;
    private int okButtonRes;
    private int cancelButtonRes;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnShowListener onShowListener;
    private OnDismissListener onDismissListener;

    protected MessageDialog(AppCompatActivity context) {
        this.context = context;
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    /** The AlertDialog underneath has one look, so the style changes nothing. */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public MessageDialog setTitle(int titleResId) {
        this.titleRes = titleResId;
        return this;
    }

    public MessageDialog setMessage(int messageResId) {
        this.messageRes = messageResId;
        return this;
    }

    public MessageDialog setOkButton(int okButtonResId) {
        this.okButtonRes = okButtonResId;
        return this;
    }

    public MessageDialog setCancelButton(int cancelButtonResId) {
        this.cancelButtonRes = cancelButtonResId;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
        return this;
    }

    public MessageDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Extra content under the message; none here. */
    protected View createContentView() {
        return null;
    }

    /** The ok button's listener; true keeps the dialog open. */
    protected boolean onOkClick(View v) {
        return onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v);
    }

    public MessageDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleRes != 0) builder.setTitle(titleRes);
        if (messageRes != 0) builder.setMessage(messageRes);
        View content = createContentView();
        if (content != null) builder.setView(content);
        // The ok listener is bound after show, so it can keep the dialog open.
        if (okButtonRes != 0) builder.setPositiveButton(okButtonRes, null);
        if (cancelButtonRes != 0) builder.setNegativeButton(cancelButtonRes, null);
        dialog = builder.create();
        dialog.setOnShowListener(d -> {
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (ok != null) {
                ok.setOnClickListener(v -> {
                    if (!onOkClick(v)) {
                        doDismiss();
                    }
                });
            }
            if (onShowListener != null) onShowListener.onShow(this);
        });
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        dialog.show();
        return this;
    }
}
