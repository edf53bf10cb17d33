// Stand-in for Kongzue DialogV3's DialogSettings (com.kongzue.dialog.util.DialogSettings), not
// served; only the called members.
package com.kongzue.dialog.util;

public final class DialogSettings {
    /** Set at start-up; the framework dialogs underneath draw no blur either way. */
    public static boolean isUseBlur = true;

    private DialogSettings() {
    }

    public enum STYLE {
        STYLE_IOS
    }
}
