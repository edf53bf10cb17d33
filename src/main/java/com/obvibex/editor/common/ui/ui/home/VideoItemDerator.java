/*
 * Adds spacing around items in a grid: every item gets the full spacing above and none below, and
 * the horizontal gaps depend on the item's column.
 */
package com.obvibex.editor.common.ui.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemDerator extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public VideoItemDerator(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // If the view has no adapter position yet, RecyclerView returns -1, and -1 % spanCount is
        // -1 in Java, so the item takes the middle branch.
        int pos = parent.getChildAdapterPosition(view);
        // Outer edges of the first and fourth column get full spacing, inner edges half
        if ((pos % spanCount) == 0) {
            // With spanCount 4 and spacing 10, position 4 gives (10,10,5,0), position 5 gives
            // (5,10,5,0) and position 7 gives (5,10,10,0); an odd spacing such as 7 halves to 3.
            outRect.set(spacing, spacing, spacing / 2, 0);
        } else if ((pos % spanCount) == 3) {
            outRect.set(spacing / 2, spacing, spacing,0);
        } else {
            outRect.set(spacing / 2, spacing, spacing / 2, 0);

        }
    }
}
