/*
 * Holds the state shared by the draggable trim handles drawn over a RecyclerView: a track rect
 * bounding where a handle may go, a selection rect whose edges the handles move, the handle
 * drawable and an anti-aliased paint with a 1dp stroke. Subclasses override the draw, touch and
 * moveHandle methods and call isInTrack before moving an edge. Both rects are final and returned
 * by reference, so a caller that edits them changes what is drawn.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.media.base.AppContextHolder;

public class HandleDecoration {

    public final Paint paint;
    public final RectF selectionRect;
    public final RectF trackRect;

    /**
     * Subclasses set this on a touch-down that hits the handle, and clear it when the pointer
     * driving the drag lifts or the gesture is cancelled.
     */
    public boolean dragging;
    public Drawable handleDrawable;
    public final int selectionColor;
    public final float strokeWidth;

    public final boolean isDragging() {
        return this.dragging;
    }

    public final void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public final int getSelectionColor() {
        return this.selectionColor;
    }

    /**
     * handleDrawable starts null, so setHandleDrawable has to be called before these sizes are
     * read or anything is drawn.
     */
    public final float getHandleWidth() {
        return this.handleDrawable.getIntrinsicWidth();
    }

    public final float getHandleHeight() {
        return this.handleDrawable.getIntrinsicHeight();
    }

    public final RectF getSelectionRect() {
        return this.selectionRect;
    }

    public final void setTrackRect(float left, float top, float right, float bottom) {
        this.trackRect.set(left, top, right, bottom);
    }

    public final RectF getTrackRect() {
        return this.trackRect;
    }

    public final Drawable getHandleDrawable() {
        return this.handleDrawable;
    }

    public final void setHandleDrawable(@NonNull Drawable drawable) {
        this.handleDrawable = drawable;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    /**
     * Inclusive at both ends: on a track from 20 to 300, both 20 and 300 count as inside.
     */
    public final boolean isInTrack(float x) {
        return x >= this.trackRect.left && x <= this.trackRect.right;
    }

    /**
     * Sets the selection once, as an empty rect starting at {@code left}.
     */
    public final void initSelection(float left, float top, float right, float bottom) {
        // RectF.isEmpty is true while left >= right or top >= bottom, and the rect set here has
        // zero width, so later calls keep resetting it until the right edge has moved past the
        // left.
        if (this.selectionRect.isEmpty()) {
            this.selectionRect.set(left, top, left, bottom);
        }

    }

    public final void copySelection(RectF usedRectF) {
        usedRectF.set(this.selectionRect);
    }

    public void onDraw(RecyclerView rv, Canvas canvas) {
    }

    public boolean onTouchEvent(RecyclerView rv, MotionEvent e) {
        throw null;
    }

    public boolean onInterceptTouch(RecyclerView rv, MotionEvent e) {
        return false;
    }

    public void moveHandle(float x) {
        throw null;
    }

    {
        this.paint = new Paint();
        this.selectionRect = new RectF();
        this.trackRect = new RectF();
        ViewConfiguration.get(AppContextHolder.getContext());
        SizeUtils.dp2px(1.0F);
        this.selectionColor = ColorUtils.getColor(R.color.opacity_4_black);
        ColorUtils.getColor(R.color.white);
        this.strokeWidth = SizeUtils.dp2px(1.0F);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.strokeWidth);
    }
}
