/*
 * Wraps an AppCompatDialog around one view. create only builds it, while showWithLayout inflates a
 * layout, lets a callback wire it, then shows it. The window background is made transparent so
 * only the view's own drawing appears.
 */
package lib.dialog.kit.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog that shows one custom view as it is, on a transparent window.
 */
public final class DialogBuilder {
    private final AppCompatDialog dialog;

    private DialogBuilder(AppCompatActivity activity, View view) {
        dialog = new AppCompatDialog(activity);
        dialog.setContentView(view);
        // The window can be null, so the background is set only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static DialogBuilder create(AppCompatActivity activity, View view) {
        return new DialogBuilder(activity, view);
    }

    /** Inflates the layout, hands it to the callback, then shows the dialog. */
    public static DialogBuilder showWithLayout(AppCompatActivity activity, @LayoutRes int layoutRes, ViewCallback callback) {
        // The layout is inflated with no parent, so its root's layout attributes are not applied.
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        DialogBuilder builder = new DialogBuilder(activity, view);
        if (callback != null) {
            // The callback runs before show, so it can set cancelability or keep the builder to
            // dismiss the dialog later.
            callback.onViewCreated(builder, view);
        }
        builder.show();
        return builder;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ViewCallback {
        void onViewCreated(DialogBuilder builder, View view);
    }
}
