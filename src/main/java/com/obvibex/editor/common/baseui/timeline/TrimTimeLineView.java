/*
 * A RecyclerView with two draggable trim handles over its list: the handles are drawn after the
 * items, take touches before the list can scroll, and report their positions to an optional
 * listener. All handle work goes through a lazily built TrimTouchHelper. onFinishInflate pads the
 * view by the handle widths, and onMeasure sets the track between those pads and restarts both
 * selections at its edges. Each touch moves the handles and narrows each handle's track to the
 * other's edge. Positions reach the outer listener through OffsetTrimListener, measured from the
 * track start.
 */
package com.obvibex.editor.common.baseui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.HandleDecoration;
import decoration.HandleDragListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrimTimeLineView extends RecyclerView {
   /**
    * May be null; drags then still move the handles but are not reported.
    */
   public HandleDragListener trimListener;
   /**
    * Built on first access, because the handle icons come from the view's resources.
    */
   public final Lazy<TrimTouchHelper> touchHelper;

   public final HandleDragListener getOnTrimListener() {
      return this.trimListener;
   }

   public final void setOnTrimListener(HandleDragListener listener) {
      this.trimListener = listener;
   }

   public TrimTimeLineView(Context ctx, AttributeSet attrs) {
      super(ctx, attrs);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      // Both constructors reject a null attrs, so this view cannot be built from code without an
      // attribute set.
      this.touchHelper = LazyKt.lazy(new TouchHelperFactory(this));
   }

   public TrimTimeLineView(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.touchHelper = LazyKt.lazy(new TouchHelperFactory(this));
   }

   private final TrimTouchHelper getTouchHelper() {
      return this.touchHelper.getValue();
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      // Pads the list by the handle widths so that items lie between the two handles;
      // onFinishInflate is only called when the view is inflated from a layout.
      this.getTouchHelper().applyPadding(this);
   }

   @Override
   public void onMeasure(int widthSpec, int heightSpec) {
      super.onMeasure(widthSpec, heightSpec);
      // Runs on every measure pass, so each pass sets the track again and calls initSelection with
      // the track edges.
      this.getTouchHelper().layoutHandlers(this.getMeasuredWidth(), this.getMeasuredHeight());
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // If either handle claims the gesture, the RecyclerView never sees it, so dragging a handle
      // does not scroll the list.
      return this.getTouchHelper().interceptTouch(this, e) ? true : super.onInterceptTouchEvent(e);
   }

   @Override
   public boolean onTouchEvent(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // Falls through to normal scrolling only when neither handle used the event.
      return this.getTouchHelper().handleTouch(this, e) ? true : super.onTouchEvent(e);
   }

   @Override
   public void draw(Canvas c) {
      Intrinsics.checkNotNullParameter(c, "c");
      // Handles are drawn after super.draw so they appear on top of the list items.
      super.draw(c);
      this.getTouchHelper().drawHandlers(this, c);
   }

   public final float getHandlerHeight() {
      // Reads the left handle only; the right handle's size is used only for the right padding and
      // the track end.
      return this.getTouchHelper().getLeftHandler().getHandleHeight();
   }

   public final float getHandlerWidth() {
      return this.getTouchHelper().getLeftHandler().getHandleWidth();
   }

   /**
    * The selection spans left to left + width; the right handle moves to its end, the left handle
    * to left, and moveLeftHandler does not use width.
    */
   public final void moveRightHandler(float left, float width) {
      this.getTouchHelper().moveHandler(left + width, this.getTouchHelper().getRightHandler());
      // Schedules a redraw, which paints the handles again through drawHandlers.
      this.invalidate();
   }

   public final void moveLeftHandler(float left, float width) {
      this.getTouchHelper().moveHandler(left, this.getTouchHelper().getLeftHandler());
      this.invalidate();
   }

   public final float getLeftOffset() {
      // Equals the left padding set in applyPadding and the amount that OffsetTrimListener
      // subtracts from each position.
      return this.getTouchHelper().getLeftHandler().getHandleWidth();
   }

   // Forwards handle drags to the listener, with positions shifted by the left handle's width.
   public final class OffsetTrimListener implements HandleDragListener {
      @Override
      public void onRightHandleMoved(View parent, float x, float trackWidth) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // Read on every call instead of being stored, so a listener swapped at any time takes
         // effect on the next drag.
         HandleDragListener l = TrimTimeLineView.this.getOnTrimListener();
         if (l != null) {
            // Removes the left padding so the position is measured from the track start, e.g.
            // handle width 40 and x 140 give 100.
            float offset = x - TrimTimeLineView.this.getTouchHelper().getLeftHandler().getHandleWidth();
            // trackWidth arrives unchanged: the view width minus both handle widths.
            l.onRightHandleMoved(parent, offset, trackWidth);
         }

      }

      @Override
      public void onLeftHandleMoved(View parent, float x, float trackWidth) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         HandleDragListener l = TrimTimeLineView.this.getOnTrimListener();
         if (l != null) {
            // Reached from left-handle drags with the left selection's left edge (the moving one);
            // the same left-width shift applies.
            float offset = x - TrimTimeLineView.this.getTouchHelper().getLeftHandler().getHandleWidth();
            l.onLeftHandleMoved(parent, offset, trackWidth);
         }

      }
   }

   /**
    * Owns the two handle decorations and the track rectangle, and keeps the handles from crossing
    * by narrowing each handle's track whenever the other one moves. layoutHandlers must run before
    * handleTouch, because bounds supplies the track limits and the width that is reported.
    */
   public static final class TrimTouchHelper {
      public final HandleDecoration leftHandler;
      public final HandleDecoration rightHandler;
      /**
       * Non-null by construction; the view passes an OffsetTrimListener here.
       */
      public HandleDragListener trimListener;
      /**
       * Scratch rectangle filled by copySelection on each move event, so no object is allocated
       * per event.
       */
      public final RectF tempRect;
      /**
       * Track area between the two handles, set in layoutHandlers.
       */
      public final RectF bounds;

      public TrimTouchHelper(HandleDecoration leftHandler, HandleDecoration rightHandler, HandleDragListener trimListener) {
         Intrinsics.checkNotNullParameter(leftHandler, "leftHandler");
         Intrinsics.checkNotNullParameter(rightHandler, "rightHandler");
         Intrinsics.checkNotNullParameter(trimListener, "trimListener");
         this.leftHandler = leftHandler;
         this.rightHandler = rightHandler;
         this.trimListener = trimListener;
         this.tempRect = new RectF();
         this.bounds = new RectF();
      }

      public final HandleDecoration getLeftHandler() {
         return this.leftHandler;
      }

      public final HandleDecoration getRightHandler() {
         return this.rightHandler;
      }

      public final void applyPadding(View host) {
         Intrinsics.checkNotNullParameter(host, "host");
         // The int cast truncates; a handle width of 40.7 gives 40 px of padding.
         host.setPadding((int)this.leftHandler.getHandleWidth(), 0, (int)this.rightHandler.getHandleWidth(), 0);
      }

      public final void drawHandlers(RecyclerView rv, Canvas canvas) {
         Intrinsics.checkNotNullParameter(rv, "rv");
         Intrinsics.checkNotNullParameter(canvas, "canvas");
         this.leftHandler.onDraw(rv, canvas);
         this.rightHandler.onDraw(rv, canvas);
      }

      public final boolean interceptTouch(RecyclerView rv, MotionEvent e) {
         Intrinsics.checkNotNullParameter(rv, "rv");
         Intrinsics.checkNotNullParameter(e, "e");
         // Short-circuits: the right handle is not asked once the left handle intercepts.
         return this.leftHandler.onInterceptTouch(rv, e) || this.rightHandler.onInterceptTouch(rv, e);
      }

      public final void layoutHandlers(int width, int height) {
         // Example: width 1000 and handles 40 wide give a track from 40 to 960, with width 920.
         this.bounds.set(this.leftHandler.getHandleWidth(), 0.0F, width - this.rightHandler.getHandleWidth(), height);
         this.leftHandler.setTrackRect(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
         this.rightHandler.setTrackRect(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
         // Each selection starts with zero width at its own edge: the left one at bounds.left and
         // the right one at bounds.right.
         this.leftHandler.initSelection(this.bounds.left, this.bounds.top, this.bounds.left, this.bounds.bottom);
         this.rightHandler.initSelection(this.bounds.right, this.bounds.top, this.bounds.right, this.bounds.bottom);
      }

      public final boolean handleTouch(RecyclerView rv, MotionEvent e) {
         Intrinsics.checkNotNullParameter(rv, "rv");
         Intrinsics.checkNotNullParameter(e, "e");
         // Both handles see every event, the left one first; the result is true if either one
         // moved.
         boolean dragged = this.leftHandler.onTouchEvent(rv, e);
         if (dragged) {
            this.leftHandler.copySelection(this.tempRect);
            // Passes the left selection's left edge; OffsetTrimListener then subtracts the left
            // handle width.
            this.trimListener.onLeftHandleMoved(rv, this.tempRect.left, this.bounds.width());
            // Limits the right handle so it cannot pass the left handle's edge.
            this.rightHandler.setTrackRect(this.tempRect.left, this.tempRect.top, this.bounds.right, this.tempRect.bottom);
         }

         // Runs even when the left handle already used the event, so the right handle's state
         // stays in step with the gesture.
         if (this.rightHandler.onTouchEvent(rv, e)) {
            this.rightHandler.copySelection(this.tempRect);
            this.trimListener.onRightHandleMoved(rv, this.tempRect.right, this.bounds.width());
            // Limits the left handle to between bounds.left and the right handle's edge, so the
            // handles cannot cross.
            this.leftHandler.setTrackRect(this.bounds.left, this.tempRect.top, this.tempRect.right, this.tempRect.bottom);
            dragged = true;
         }

         return dragged;
      }

      public final void moveHandler(float offset, HandleDecoration decoration) {
         Intrinsics.checkNotNullParameter(decoration, "handler");
         // Only this decoration changes; the other handle's track stays as layoutHandlers or
         // handleTouch last set it.
         decoration.moveHandle(offset);
      }
   }
}
