/*
 * Base for clickable spans that draw their text in a fixed color and typeface with no underline,
 * leaving the click action to subclasses.
 */
package app.ui.text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColoredClickableSpan extends ClickableSpan {

    public int color;
    public Typeface typeface;

    public ColoredClickableSpan(int color, Typeface typeface) {
        this.color = color;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        // Without this line the span would draw underlined like a default link.
        ds.setUnderlineText(false);
        ds.setTypeface(this.typeface);
    }
}
