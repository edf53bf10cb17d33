/*
 * Called with the chosen item's text and its zero-based index.
 */
package lib.dialog.core.listener;

public interface OnItemSelectedListener {
    void onItemSelected(String text, int pos);
}
