/*
 * Fills a toolbar binding with a title, clears the left view's text and binds click actions. The
 * right view is either hidden or shown with text and its own action. The left view, and the right
 * one when shown, get a touch area enlarged by 5 dp.
 */
package app.common.util;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.obvibex.editor.common.ui.databinding.ToolbarBinding;

import app.media.util.ViewClickUtils;
import app.media.util.ViewClickUtils.ClickAction;

public final  class ToolbarHelper {

    public static final ToolbarHelper INSTANCE = new ToolbarHelper();

    public final void setupToolbar(String center, ToolbarBinding toolbar, ClickAction<View> action) {
        toolbar.tvLeft.setText("");
        toolbar.tvCenter.setText(center);
        // Hiding the right view here resets a binding that setupToolbarWithRight showed before.
        toolbar.tvRight.setVisibility(View.GONE);
        // dp2px turns 5 dp into pixels for the current screen density, so the extra touch margin
        // keeps the same physical size on any device.
        ClickUtils.expandClickArea(toolbar.tvLeft, SizeUtils.dp2px(5.0f));
        ViewClickUtils.bindClick(action,toolbar.tvLeft);
    }

    public final void setupToolbarWithRight(String center, String right, ToolbarBinding toolbar, ClickAction<View> action, ClickAction<View> actionRight) {

        toolbar.tvLeft.setText("");
        toolbar.tvCenter.setText(center);
        toolbar.tvRight.setText(right);
        toolbar.tvRight.setVisibility(View.VISIBLE);
        ClickUtils.expandClickArea(toolbar.tvRight, SizeUtils.dp2px(5.0f));
        ClickUtils.expandClickArea(toolbar.tvLeft, SizeUtils.dp2px(5.0f));
        ViewClickUtils.bindClick(action,toolbar.tvLeft);
        ViewClickUtils.bindClick(actionRight,toolbar.tvRight);
    }
}
