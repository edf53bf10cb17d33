/*
 * Builds a Dialog from a CommonDialogBuilder. The builder collects settings through chained
 * setters, and build passes itself to the constructor, which reads them once. The constructor
 * shows the builder's custom view, optionally inside a ScrollView. Otherwise it shows a generated
 * layout with the content text and a positive button at the end. The builder stays reachable
 * through the public field and getHost, so later code reads the same settings the dialog was built
 * from.
 */
package dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import dialog.list.common.DialogAction;

/**
 * A dialog showing either a custom view or a content text with a positive button.
 */
public class CommonDialog extends Dialog {
    public final CommonDialogBuilder builder;
    public ListType listType = ListType.REGULAR;
    public final List<Integer> selectedIndices = new ArrayList<>();

    public CommonDialog(CommonDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Both cancel rules come from the builder and default to true.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // A custom view takes the place of the generated layout, so the content text, its color,
        // and the positive text and callback are then not shown.
        View content = builder.customView != null ? builder.customView : createContentView();
        // Scroll wrapping applies only to a custom view; the generated layout is never wrapped.
        if (builder.customView != null && builder.wrapInScroll) {
            ScrollView scrollView = new ScrollView(builder.context);
            scrollView.addView(content);
            content = scrollView;
        }
        setContentView(content);
    }

    private View createContentView() {
        Context context = builder.context;
        // 24 dp in pixels. At density 2.625 this is Math.round(63.0) = 63, and the bottom padding
        // and button padding use 63 / 2 = 31.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);

        TextView contentView = new TextView(context);
        contentView.setText(builder.content);
        contentView.setTextColor(builder.contentColor);
        layout.addView(contentView);

        TextView positiveView = new TextView(context);
        positiveView.setText(builder.positiveText);
        positiveView.setTextColor(builder.positiveColor);
        // The button has no end padding, so its text lines up with the layout's inner end edge.
        positiveView.setPadding(padding / 2, padding / 2, 0, padding / 2);
        positiveView.setOnClickListener(v -> {
            // The callback runs before dismiss, so it still sees a showing dialog; the dialog
            // closes whether or not a callback is set.
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
            }
            dismiss();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // End gravity places the button at the right in left-to-right layouts.
        params.gravity = Gravity.END;
        layout.addView(positiveView, params);
        return layout;
    }

    public CommonDialogBuilder getHost() {
        return builder;
    }

    /** No item background is configured, so rows keep their own. */
    public Drawable getItemBackground() {
        return null;
    }

    public void applyFont(TextView textView, Typeface typeface) {
        // A null typeface leaves the view's current typeface as it is.
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    public enum ListType {
        REGULAR,
        SINGLE,
        MULTI
    }

    public interface SingleButtonCallback {
        void onClick(CommonDialog dialog, DialogAction which);
    }

    /**
     * Setters return the builder for chaining, and the text setters resolve string resources at
     * once through the stored context.
     */
    public static class CommonDialogBuilder {
        public final Context context;
        public DialogHelper gravity = DialogHelper.START;
        public Integer[] disabledIndices;
        public int itemTextColor = Color.BLACK;
        public ColorStateList widgetTint;
        public int widgetColor = Color.BLACK;
        public int selectedIndex = -1;
        public List<CharSequence> items;
        public Typeface itemFont;
        public int[] itemIds;
        public Object longClickListener;

        public CharSequence content;
        public int contentColor = Color.BLACK;
        public int titleColor = Color.BLACK;
        public CharSequence positiveText;
        public int positiveColor = Color.BLACK;
        public SingleButtonCallback onPositiveCallback;
        public View customView;
        public boolean wrapInScroll;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public CommonDialogBuilder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public CommonDialogBuilder content(@StringRes int contentRes) {
            // getText keeps the resource's styling spans, unlike getString.
            this.content = context.getText(contentRes);
            return this;
        }

        public CommonDialogBuilder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public CommonDialogBuilder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public CommonDialogBuilder positiveText(@StringRes int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public CommonDialogBuilder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public CommonDialogBuilder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public CommonDialogBuilder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScroll = wrapInScrollView;
            return this;
        }

        public CommonDialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialogBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values; the dialog keeps this
         * same builder, not a copy.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
