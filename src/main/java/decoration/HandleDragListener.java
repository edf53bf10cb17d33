package decoration;

import android.view.View;

/**
 * Receives the view and touch coordinates when a handle drag starts and ends.
 */
public interface HandleDragListener {
    void onDragStart(View view, float x, float y);

    void onDragEnd(View view, float x, float y);
}
