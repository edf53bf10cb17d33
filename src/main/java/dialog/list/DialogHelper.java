/*
 * getInt maps each constant to an android Gravity flag, with START handled by the default branch.
 */
package dialog.list;

import android.view.Gravity;

/**
 * Horizontal gravity of the list rows.
 */
public enum DialogHelper {
    START,
    CENTER,
    END;

    public int getGravityInt() {
        switch (this) {
            case CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case END:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
