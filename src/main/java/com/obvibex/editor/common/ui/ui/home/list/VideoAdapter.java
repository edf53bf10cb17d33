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

import h.x.d.l_2;

import java.util.List;

/**
 * Video grid cells show a duration label and a thumbnail, and a tap on a cell is reported to the
 * listener.
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    public final List<Video> videos;
    public final ItemActionListener<Video> listener;

    public VideoAdapter(List<? extends Video> videoModels,
                        ItemActionListener<Video> listener) {
        l_2.e(videoModels, "videoModels");
        // The adapter only reads from the list. Writing through this cast could put another Video
        // subtype into the caller's list.
        this.videos = (List<Video>) videoModels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        l_2.e(holder, "holder");
        Video video = videos.get(position);

        holder.getBinding().durationView.setText(TimeFormat.formatDuration(video.getDuration()));

        View view = holder.itemView;
        l_2.d(view, "holder.itemView");
        ThumbImageLoader.loadImage(view.getContext(), video.getPath(),
                holder.getBinding().thumbView, 0.0F);
        ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
            @Override
            public final void onClick(View view) {
                // With no listener, taps are ignored.
                if (null != listener) {
                    listener.onItemLongClick(video,position);
                }
            }
        },holder.itemView);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.e(parent, "parent");
        return VideoViewHolder.factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
