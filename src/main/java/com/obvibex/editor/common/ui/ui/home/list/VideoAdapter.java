/*
 * Shows videos in a RecyclerView with a formatted duration and a thumbnail loaded from the video's
 * path. A tap on a row forwards the video and its bind-time position to an optional
 * ItemActionListener. The list is held by reference, and rows come from VideoViewHolder's factory.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvibex.editor.common.baseutils.utils.Video;

import app.editor.common.core.base.image.ThumbImageLoader;
import app.media.util.TimeFormat;
import app.media.util.ViewClickUtils;
import app.ui.adapter.ItemActionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    public final List<Video> videos;
    public final ItemActionListener<Video> listener;

    public VideoAdapter(List<? extends Video> videoModels,
                        ItemActionListener<Video> listener) {
        Intrinsics.checkNotNullParameter(videoModels, "videoModels");
        // This is an unchecked cast from the wildcard list. The adapter only reads elements, and
        // each element is used as a Video.
        this.videos = (List<Video>) videoModels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Video video = videos.get(position);

        // The duration is formatted by TimeFormat before display.
        holder.getBinding().tvDuration.setText(TimeFormat.formatDuration(video.getDuration()));

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The image is loaded with the item view's context into imgVideo on every bind.
        ThumbImageLoader.loadImage(view.getContext(), video.getPath(),
                holder.getBinding().imgVideo, 0.0F);
        ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
            // A tap on the row calls the listener's onItemLongClick with the video and the
            // position from this bind; a null listener ignores the tap.
            @Override
            public final void onClick(View view) {
                if (null != listener) {
                    listener.onItemLongClick(video,position);
                }
            }
        },holder.itemView);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return VideoViewHolder.factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
