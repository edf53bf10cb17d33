// Stand-in for Kongzue DialogV3's InputDialog (com.kongzue.dialog.v3.InputDialog), not served:
// a MessageDialog with a text field whose text goes to the ok listener; only the called members.
package com.kongzue.dialog.v3;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;

public class InputDialog extends MessageDialog {
    private final EditText editText;
    private OnInputDialogButtonClickListener onInputOkListener;

    protected InputDialog(AppCompatActivity context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
    }

    public static InputDialog build(AppCompatActivity context) {
        return new InputDialog(context);
    }

    public InputDialog setHintText(int hintResId) {
        editText.setHint(hintResId);
        return this;
    }

    public InputDialog setOkButton(int okButtonResId, OnInputDialogButtonClickListener listener) {
        setOkButton(okButtonResId);
        this.onInputOkListener = listener;
        return this;
    }

    public EditText getEditTextView() {
        return editText;
    }

    @Override
    protected View createContentView() {
        return editText;
    }

    @Override
    protected boolean onOkClick(View v) {
        return onInputOkListener != null && onInputOkListener.onClick(this, v, editText.getText().toString());
    }
}
