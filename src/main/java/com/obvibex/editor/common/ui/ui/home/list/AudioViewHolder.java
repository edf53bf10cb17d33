package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvibex.editor.common.ui.databinding.RvItemLocalAudioBinding;

import h.x.d.g_2;
import h.x.d.l_2;

/**
 * Keeps the inflated RvItemLocalAudioBinding so the adapter reaches the row views directly.
 */
public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final RvItemLocalAudioBinding binding;

    public static final Factory factory = new Factory(null);

    public AudioViewHolder(RvItemLocalAudioBinding viewBinding) {
        super(viewBinding.getRoot());
        l_2.e(viewBinding, "viewBinding");
        this.binding = viewBinding;
    }

    public final RvItemLocalAudioBinding getBinding() {
        return binding;
    }

    public  static final class Factory {
        public Factory() {
        }

        public Factory(g_2 marker) {
            // The marker argument is ignored; this only delegates to the no-arg constructor.
            this();
        }

        public final AudioViewHolder create(LayoutInflater inflater, ViewGroup container) {
            l_2.e(inflater, "inflater");
            l_2.e(container, "container");
            // Passing false lets RecyclerView attach the row itself. The parent is given only so
            // the XML layout params resolve.
            RvItemLocalAudioBinding viewBinding =
                    RvItemLocalAudioBinding.inflate(inflater, container, false);
            l_2.d(viewBinding, "RvItemLocalAudioBinding.…nflater,container, false)");
            return new AudioViewHolder(viewBinding);
        }
    }
}
