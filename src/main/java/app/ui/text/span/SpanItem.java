package app.ui.text.span;

import h.r;
import h.x.c.a;
import h.x.d.l_2;

public final class SpanItem {

    public final String subContent;
    public final int spanColor;
    /**
     * The callback takes part in equality, so items with equal text and colour but different
     * callbacks are not equal.
     */
    public final a<r> callback;

    public SpanItem(String subContent, int spanColor, a<r> callback) {
        this.subContent = subContent;
        this.spanColor = spanColor;
        this.callback = callback;
    }

    public final a<r> getCallback() {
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
            return l_2.a(this.subContent, otherSpanItem.subContent)
                    && this.spanColor == otherSpanItem.spanColor
                    && l_2.a(this.callback, otherSpanItem.callback);
        } else {
            return false;
        }
    }

    /**
     * Uses the same three fields as equals, so both must change together. A null field counts as
     * 0; for example, null text, colour 5 and a null callback give (0 * 31 + 5) * 31 + 0 = 155.
     */
    @Override
    public int hashCode() {
        return ((this.subContent != null ? this.subContent.hashCode() : 0) * 31
                + this.spanColor) * 31
                + (this.callback != null ? this.callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpanItem(subContent=" + this.subContent + ", spanColor=" + this.spanColor + ", callback=" + this.callback + ")";
    }
}
