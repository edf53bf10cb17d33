/*
 * Static helpers that tint the button drawable of check boxes and radio buttons through
 * CompoundButtonCompat, which also applies the tint on API levels older than the framework's own
 * tint support.
 */
package app.dialog.core.widget;

import android.content.res.ColorStateList;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.core.widget.CompoundButtonCompat;

public final class TintHelper {
    private TintHelper() {
    }

    public static void setCheckBoxTintList(CheckBox box, ColorStateList colors) {
        CompoundButtonCompat.setButtonTintList(box, colors);
    }

    /**
     * ColorStateList.valueOf gives one color for every state, so the checked and unchecked states
     * get the same tint.
     */
    public static void setCheckBoxTint(CheckBox box, int color) {
        setCheckBoxTintList(box, ColorStateList.valueOf(color));
    }

    public static void setRadioTintList(RadioButton button, ColorStateList colors) {
        CompoundButtonCompat.setButtonTintList(button, colors);
    }

    public static void setRadioTint(RadioButton button, int color) {
        setRadioTintList(button, ColorStateList.valueOf(color));
    }
}
