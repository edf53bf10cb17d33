/*
 * Fills a RecyclerView with one thumbnail per ThumbData entry. Each bind sizes the row's image
 * view from the entry's width and height, then asks ThumbImageLoader to load the frame at the
 * entry's time from its path into that view. Rows are inflated through ThumbViewHolder.factory.
 * The adapter keeps the caller's list by reference, so later edits to that list show only after
 * the caller notifies the adapter.
 */
package com.obvibex.editor.common.ui.ui.editor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.common.core.base.image.ThumbImageLoader;
import app.cache.thumb.ThumbData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThumbAdapter extends RecyclerView.Adapter<ThumbViewHolder> {
    public final List<ThumbData> thumbs;

    public ThumbAdapter(List<ThumbData> thumbDatas) {
        // A null list throws NullPointerException here instead of failing later in getItemCount.
        Intrinsics.checkNotNullParameter(thumbDatas, "thumbDatas");
        this.thumbs = thumbDatas;
    }

    @Override
    public void onBindViewHolder(ThumbViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ThumbData data = thumbs.get(position);
        // Width and height narrow to int (120.7 becomes 120); the frame time stays a long of µs.
        holder.getBinding().thumb.getLayoutParams().width = (int) data.getWidth();
        holder.getBinding().thumb.getLayoutParams().height = (int) data.getHeight();
        // Passes the same truncated sizes that were just set on the layout params, so the
        // requested thumbnail matches the view it lands in.
        ThumbImageLoader.loadThumb(((int) data.getWidth()), (int) data.getHeight(),
                data.getTimeUs(),
                data.getPath(), holder.getBinding().thumb);
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ThumbViewHolder.factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return thumbs.size();
    }
}
