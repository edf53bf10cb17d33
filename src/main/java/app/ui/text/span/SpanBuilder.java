/*
 * Builds a SpannableString whose matching substrings become bold, colored, clickable spans.
 * buildCallbackSpan links one substring to one callback. buildSpanItemsSpan does the same for each
 * SpanItem in a list.
 */
package app.ui.text.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.List;

public final class SpanBuilder {

    /**
     * The builder holds no state, so this one instance can serve every caller.
     */
    public static final SpanBuilder shared = new SpanBuilder();

    public final SpannableString buildCallbackSpan(
            String content,
            String subContent,
            int spanColor,
            Function0<Unit> callback
    ) {
        SpannableString spannableString = new SpannableString(content);

        Typeface typeface = Typeface.DEFAULT_BOLD;
        CallbackSpan callbackSpan = new CallbackSpan(callback, spanColor, spanColor, typeface);

        // Only the first case-sensitive match is linked. For content "Read terms" and subContent
        // "terms", index is 5 and the span covers 5 to 10. A missing substring gives -1, and no
        // span is set.
        int index = StringsKt.indexOf(spannableString.toString(), subContent, 0, false);
        if (index >= 0) {
            spannableString.setSpan(callbackSpan, index, subContent.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Items are applied in list order against text that never changes. Two items with the same
     * subContent therefore both land on that first match.
     */
    public final SpannableString buildSpanItemsSpan(String content, List<SpanItem> spanItems) {
        SpannableString spannableString = new SpannableString(content);
        for (SpanItem spanItem : spanItems) {
            int spanColor = spanItem.getSpanColor();
            Typeface typeface = Typeface.DEFAULT_BOLD;
            SpanItemSpan spanItemSpan = new SpanItemSpan(spanItem, spanColor, typeface);

            // Each item finds only its first case-sensitive occurrence. Items not found in the
            // text are skipped silently.
            int index = StringsKt.indexOf(spannableString.toString(), spanItem.getSubContent(), 0, false);
            if (index >= 0) {
                spannableString.setSpan(spanItemSpan, index, spanItem.getSubContent().length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    private static final class CallbackSpan extends ColoredClickableSpan {

        private final Function0<Unit> callback;

        /**
         * Only the color argument reaches the superclass. The caller passes spanColor for both
         * parameters.
         */
        public CallbackSpan(Function0<Unit> callback, int spanColor, int color, Typeface typeface) {
            super(color, typeface);
            this.callback = callback;
        }

        @Override
        public void onClick(View widget) {
            Function0<Unit> callback = this.callback;
            // A null callback still gives a colored, bold span, but tapping it does nothing.
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    private static final class SpanItemSpan extends ColoredClickableSpan {

        private final SpanItem spanItem;

        SpanItemSpan(SpanItem spanItem, int color, Typeface typeface) {
            super(color, typeface);
            this.spanItem = spanItem;
        }

        @Override
        public void onClick(View widget) {
            // Unlike CallbackSpan, there is no null check here. The item must carry a callback for
            // the click to work.
            this.spanItem.getCallback().invoke();
        }
    }
}
