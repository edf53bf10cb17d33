/*
 * Shows the given strings as an AlertDialog list. The listener gets the tapped string, read back
 * from the same array by index, and AlertDialog closes the list itself after the tap.
 */
package lib.dialog.core.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lib.dialog.core.listener.OnItemSelectedListener;

/**
 * A list of choices; a tap reports the chosen text and index and closes the list.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showListDialog(AppCompatActivity activity, String[] items, OnItemSelectedListener listener) {
        new AlertDialog.Builder(activity)
            .setItems(items, (dialog, which) -> listener.onItemSelected(items[which], which))
            .show();
    }
}
