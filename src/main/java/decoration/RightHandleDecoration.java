/*
 * Drives the right trim handle, mirroring the left one: it shades the selection, draws the handle
 * just inside the selection's right edge and moves that edge from touches. A gesture is claimed
 * only when its ACTION_DOWN lands on the handle. The first pointer on the handle owns the drag
 * until it lifts or the gesture cancels, and setRightEdge keeps each new x inside the track. The
 * view is invalidated after every event while a drag runs.
 */
package decoration;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.VibrateUtils;

public final class RightHandleDecoration extends HandleDecoration {

    /**
     * Pointer that owns the current drag, or -1 when no drag runs.
     */
    public int activePointerId = -1;

    @Override
    public void onDraw(RecyclerView rv, Canvas canvas) {
        super.onDraw(rv, canvas);
        // No fill is drawn unless right lies strictly past left.
        if (this.getSelectionRect().left < this.getSelectionRect().right) {
            this.getPaint().setColor(this.getSelectionColor());
            canvas.drawRect(this.getSelectionRect().left, this.getSelectionRect().top, this.getSelectionRect().right, this.getSelectionRect().bottom, this.getPaint());
        }

        canvas.save();
        // The drawable ends at the right edge: with right at 200 and width 24 it starts at 176.
        // When right is at most the width it starts at 0 instead, keeping it inside the canvas.
        canvas.translate(this.getSelectionRect().right > this.getHandleDrawable().getIntrinsicWidth() ? this.getSelectionRect().right - this.getHandleDrawable().getIntrinsicWidth() : 0.0F, 0.0F);
        this.getHandleDrawable().setBounds(0, 0, this.getHandleDrawable().getIntrinsicWidth(), this.getHandleDrawable().getIntrinsicHeight());
        this.getHandleDrawable().draw(canvas);
        canvas.restore();
    }

    @Override
    public void moveHandle(float x) {
        this.setRightEdge(x);
    }

    @Override
    public boolean onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (!this.isDragging()) {
                    this.setDragging(this.isTouchOnHandle(e.getX(e.getActionIndex())));
                    if (this.isDragging()) {
                        activePointerId = e.getPointerId(e.getActionIndex());
                        this.setRightEdge(e.getX(e.getActionIndex()));
                        VibrateUtils.vibrate(20L);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.isDragging()) {
                    // The stored id is mapped to this event's index, since indices change as other
                    // fingers go down or up.
                    int index = e.findPointerIndex(activePointerId);
                    float x = e.getX(index);
                    this.setRightEdge(x);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                if (this.isDragging()) {
                    // Lifting any other pointer leaves the drag running; a cancel ends the
                    // whole gesture, whichever pointer it names.
                    if (e.getActionMasked() == MotionEvent.ACTION_CANCEL
                            || e.getPointerId(e.getActionIndex()) == activePointerId) {
                        setDragging(false);
                        activePointerId = -1;
                    }
                }
                break;
            }
        }
        // Both branches return the drag state; only an active drag also triggers a redraw.
        if (this.isDragging()) {
            rv.invalidate();
            return true;
        } else {
            return this.isDragging();
        }
    }

    @Override
    public boolean onInterceptTouch(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN)
            return super.onInterceptTouch(rv, e);

        float x = e.getX(e.getActionIndex());
        return isTouchOnHandle(x);
    }

    public final boolean isTouchOnHandle(float motionEventX) {
        if (this.isDragging()) {
            return true;
        } else {
            // Unless dragging, the hit zone ends at the right edge and spans the handle width:
            // right 200, width 24 gives 176 to 200.
            float handleLeft = this.getSelectionRect().right - this.getHandleDrawable().getIntrinsicWidth();
            float handleRight = this.getSelectionRect().right;
            return motionEventX >= handleLeft && motionEventX <= handleRight;
        }
    }

    /**
     * On a track of 20 to 300, x 150 is kept and x 5 pins to 20; an x past 300 leaves the edge
     * unchanged.
     */
    public final void setRightEdge(float x) {
        if (this.isInTrack(x)) {
            this.getSelectionRect().right = x;
        } else if (x < this.getTrackRect().left) {
            this.getSelectionRect().right = this.getTrackRect().left;
        }
    }
}
