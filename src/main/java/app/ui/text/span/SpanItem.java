/*
 * Holds one substring to highlight, its color and the action run when it is tapped, for
 * SpanBuilder.buildSpanItemsSpan. Equality and hashing cover all three fields.
 */
package app.ui.text.span;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpanItem {

    public final String subContent;
    public final int spanColor;
    public final Function0<Unit> callback;

    public SpanItem(String subContent, int spanColor, Function0<Unit> callback) {
        this.subContent = subContent;
        this.spanColor = spanColor;
        this.callback = callback;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final int getSpanColor() {
        return this.spanColor;
    }

    public final String getSubContent() {
        return this.subContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SpanItem) {
            SpanItem otherSpanItem = (SpanItem)other;
            // Intrinsics.areEqual treats two nulls as equal. Callbacks are compared with their own
            // equals, which for lambdas usually means the same instance.
            return Intrinsics.areEqual(this.subContent, otherSpanItem.subContent)
                    && this.spanColor == otherSpanItem.spanColor
                    && Intrinsics.areEqual(this.callback, otherSpanItem.callback);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With subContent null, spanColor 5 and callback null, the result
        // is (0*31+5)*31+0 = 155.
        return ((this.subContent != null ? this.subContent.hashCode() : 0) * 31
                + this.spanColor) * 31
                + (this.callback != null ? this.callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpanItem(subContent=" + this.subContent + ", spanColor=" + this.spanColor + ", callback=" + this.callback + ")";
    }
}
