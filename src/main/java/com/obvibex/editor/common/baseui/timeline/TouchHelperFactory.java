/*
 * Builds the touch helper for a TrimTimeLineView: it makes a left and a right handle decoration,
 * gives each its icon from the view's resources, and joins both to an OffsetTrimListener of the
 * same view. The view wraps this in a Kotlin lazy, so invoke runs once per view, on the first
 * getTouchHelper call.
 */
package com.obvibex.editor.common.baseui.timeline;

import android.graphics.drawable.Drawable;

import com.extract.audio.extractor.mp3.R;

import decoration.HandleDecoration;
import decoration.LeftHandleDecoration;
import decoration.RightHandleDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TouchHelperFactory extends Lambda<TrimTimeLineView.TrimTouchHelper> implements Function0<TrimTimeLineView.TrimTouchHelper> {
   public final TrimTimeLineView view;

   public TouchHelperFactory(TrimTimeLineView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final TrimTimeLineView.TrimTouchHelper invoke() {
      HandleDecoration leftHandler = new LeftHandleDecoration();
      Drawable leftIcon = this.view.getResources().getDrawable(R.drawable.editor_trim_left_icon);
      // Throws at once if the resource lookup returned null, instead of failing later when the
      // handle is drawn.
      Intrinsics.checkNotNullExpressionValue(leftIcon, "resources.getDrawable(R.\u2026le.editor_trim_left_icon)");
      leftHandler.setHandleDrawable(leftIcon);
      HandleDecoration rightHandler = new RightHandleDecoration();
      Drawable rightIcon = this.view.getResources().getDrawable(R.drawable.editor_trim_right_icon);
      Intrinsics.checkNotNullExpressionValue(rightIcon, "resources.getDrawable(R.\u2026e.editor_trim_right_icon)");
      rightHandler.setHandleDrawable(rightIcon);
      // The listener is an inner instance of this view, so each drag reads the view's current
      // trimListener; a listener set after this helper is built still receives drags.
      return new TrimTimeLineView.TrimTouchHelper(leftHandler, rightHandler, this.view.new OffsetTrimListener());
   }
}
