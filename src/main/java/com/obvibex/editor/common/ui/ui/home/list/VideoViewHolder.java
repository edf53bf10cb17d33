/*
 * RecyclerView holder for one local-video row that keeps the row's generated view binding, so
 * binding code reaches its views without lookups. The nested Factory inflates the row layout and
 * wraps it in a new holder.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvibex.editor.common.ui.databinding.RvItemLocalVideoBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final RvItemLocalVideoBinding binding;

    public VideoViewHolder(RvItemLocalVideoBinding viewBinding) {
        // The binding's root becomes the holder's itemView, which is the view the RecyclerView
        // lays out and recycles.
        super(viewBinding.getRoot());
        binding = viewBinding;
    }

    public final RvItemLocalVideoBinding getBinding() {
        return binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public final VideoViewHolder create(LayoutInflater inflater, ViewGroup container) {
            // attachToParent is false because RecyclerView adds the item view to its parent
            // itself, and adding a view that already has a parent throws.
            final RvItemLocalVideoBinding binding = RvItemLocalVideoBinding.inflate(inflater, container, false);
            return new VideoViewHolder(binding);
        }
    }
}
