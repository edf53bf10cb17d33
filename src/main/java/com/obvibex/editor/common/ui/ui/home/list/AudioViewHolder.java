/*
 * Holds the view binding for one saved-audio row, so the adapter can reach the name, time, format
 * and icon views directly. Holders come from the static factory, which inflates the row without
 * attaching it to the parent.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvibex.editor.common.ui.databinding.RvItemLocalAudioBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final RvItemLocalAudioBinding binding;

    /**
     * A single factory instance is shared by every caller.
     */
    public static final Factory factory = new Factory(null);

    public AudioViewHolder(RvItemLocalAudioBinding viewBinding) {
        // getRoot is called before the null check, so a null binding fails here first.
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.binding = viewBinding;
    }

    public final RvItemLocalAudioBinding getBinding() {
        return binding;
    }

    public  static final class Factory {
        public Factory() {
        }

        /**
         * Delegates to the no-argument constructor; the marker is not read.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final AudioViewHolder create(LayoutInflater inflater, ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(container, "container");
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            RvItemLocalAudioBinding viewBinding =
                    RvItemLocalAudioBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "RvItemLocalAudioBinding.…nflater,container, false)");
            return new AudioViewHolder(viewBinding);
        }
    }
}
