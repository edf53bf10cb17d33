/*
 * Horizontal strip of equal-width text tabs, built from the titles passed with a ViewPager. A tab
 * tap moves the pager without animation, restyles the tabs and tells the listener. Pager swipes
 * restyle the tabs through a page-change listener but never call the listener. setViewPager must
 * run before any tab is tapped.
 */
package com.obvibex.editor.common.baseui.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import progress.model.ProgressListener;

/**
 * A row of title tabs bound to a ViewPager: tapping a tab snaps to its page and reports the
 * selection through onProgressFinish(position); swiping the pager moves the highlight.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private ProgressListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        // Existing tabs are dropped, so calling this again rebuilds the row from the new titles.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 splits the row evenly, so each tab gets an equal share.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        // Styles the tab of the page already showing, because onPageSelected fires only on later
        // page changes.
        highlight(vp.getCurrentItem());
    }

    public void setOnTabSelectListener(ProgressListener l) {
        listener = l;
    }

    private void selectTab(int position) {
        // A tap on the page already shown does nothing, so the listener hears only actual changes.
        if (viewPager.getCurrentItem() == position) {
            return;
        }
        // false switches pages without a scroll animation. setCurrentItem also fires
        // onPageSelected, which applies the same highlight again.
        viewPager.setCurrentItem(position, false);
        highlight(position);
        if (listener != null) {
            // The listener receives the selected tab's index as its argument.
            listener.onProgressFinish(position);
        }
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, which holds as long as only setViewPager adds
            // children.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // 0x99FFFFFF is white at alpha 0x99, about 60 percent opaque, so unselected tabs look
            // dimmed.
            tab.setTextColor(selected ? Color.WHITE : 0x99FFFFFF);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
