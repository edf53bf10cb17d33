/*
 * Listener for item clicks, with the tapped sub-view, and for long presses, each with the item's
 * position.
 */
package app.ui.adapter;

import android.view.View;

public interface ItemActionListener<T> {

    public void onItemClick(T item, int position, View subView);

    public void onItemLongClick(T item, int position);

    /**
     * The default takes the listener as an explicit first argument, because the method is static.
     */
    final class Defaults {

        // Default click handling does nothing.
        public static <T> void onItemClickDefault(ItemActionListener<T> _this, T item, int position, View subView) {
        }
    }
}
