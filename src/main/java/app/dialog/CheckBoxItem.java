/*
 * Mutable model for one checkbox row: the text, a regex naming the part to make clickable, that
 * part's color and tap callback, and a selected flag. CheckBoxDialog reads these through the
 * getters and toggles selected on each row tap. equals and hashCode cover all five fields,
 * selected included, so toggling changes both.
 */
package app.dialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckBoxItem {

    public String content;
    public Function0<Unit> spanClick;

    public final Function0<Unit> getSpanClick() {
        return spanClick;
    }

    public int spanColor;
    public String spanRegex;

    public final String getSpanRegex() {
        return spanRegex;
    }
    public boolean selected;

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getContent() {
        return content;
    }

    public final int getSpanColor() {
        return spanColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckBoxItem) {
                CheckBoxItem checkBoxItem = (CheckBoxItem) obj;
                // spanClick is compared with Objects.equals, so two items holding distinct
                // callback objects differ unless the callback type defines equals.
                if (selected == checkBoxItem.selected && Objects.equals(content, checkBoxItem.content) && spanColor == checkBoxItem.spanColor && Objects.equals(spanRegex, checkBoxItem.spanRegex) && Objects.equals(spanClick, checkBoxItem.spanClick)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Worked case: selected true, with null strings and callback and spanColor 0, gives 31,
        // then 29791, then 923521 as the result.
        int selectedHash = selected ? 1 : 0;
        int result = selectedHash * 31;

        String content = this.content;

        int withColor = (((result + (content != null ? content.hashCode() : 0)) * 31) + spanColor) * 31;

        String spanRegex = this.spanRegex;

        int withRegex = (withColor + (spanRegex != null ? spanRegex.hashCode() : 0)) * 31;

        Function0<Unit> spanClick = this.spanClick;

        return withRegex + (spanClick != null ? spanClick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckBoxItem(selected=" + this.selected + ", content=" + this.content + ", spanColor=" + this.spanColor + ", spanRegex=" + this.spanRegex + ", spanClick=" + this.spanClick + ")";
    }
}
