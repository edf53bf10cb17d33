package decoration;

import android.view.View;

/**
 * Receives, on every drag step of a trim handle, the view, the x of that handle's selection edge
 * and the track width.
 */
public interface HandleDragListener {
    void onRightHandleMoved(View view, float x, float trackWidth);

    void onLeftHandleMoved(View view, float x, float trackWidth);
}
