package app.common.util;

import android.view.View;
import android.widget.TextView;

import com.obvibex.editor.common.ui.databinding.ToolbarBinding;

import app.media.util.ViewClickUtils;
import app.media.util.ViewClickUtils.ClickAction;
import d.d.a.b.e_2;
import d.d.a.b.u;

public final  class ToolbarHelper {

    public static final ToolbarHelper INSTANCE = new ToolbarHelper();

    /**
     * Clears the left text and hides the right view, since this variant binds only the left click.
     */
    public final void setupToolbar(String center, ToolbarBinding toolbar, ClickAction<View> action) {
        TextView leftView = toolbar.leftText;
        leftView.setText("");
        TextView centerView = toolbar.centerText;
        centerView.setText(center);
        TextView rightView = toolbar.rightText;
        rightView.setVisibility(View.GONE);
        e_2.a(toolbar.leftText, u.a(5.0f));
        ViewClickUtils.bindClick(action,toolbar.leftText);
    }

    public final void setupToolbarWithRight(String center, String right, ToolbarBinding toolbar, ClickAction<View> action, ClickAction<View> actionRight) {

        TextView leftView = toolbar.leftText;
        leftView.setText("");
        TextView centerView = toolbar.centerText;
        centerView.setText(center);
        // rightLabel and rightView both refer to the same rightText view.
        TextView rightLabel = toolbar.rightText;
        rightLabel.setText(right);
        TextView rightView = toolbar.rightText;
        // Shown explicitly because setupToolbar may already have hidden it on the same binding.
        rightView.setVisibility(View.VISIBLE);
        e_2.a(toolbar.rightText, u.a(5.0f));
        e_2.a(toolbar.leftText, u.a(5.0f));
        ViewClickUtils.bindClick(action,toolbar.leftText);
        ViewClickUtils.bindClick(actionRight,toolbar.rightText);
    }
}
