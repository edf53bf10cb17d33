/*
 * Holds the view binding for one thumbnail row so the adapter can reach its views without lookups.
 * New holders are made through the shared static factory, which inflates the layout without
 * attaching it, because RecyclerView attaches item views itself.
 */
package com.obvibex.editor.common.ui.ui.editor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvibex.editor.common.ui.databinding.ThumbLayoutBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final ThumbLayoutBinding binding;

    /**
     * One shared factory instance serves every adapter that creates this holder.
     */
    public static final Factory factory = new Factory(null);

    public ThumbViewHolder(ThumbLayoutBinding viewBinding) {
        // getRoot runs before the null check, so a null binding fails here with a plain
        // NullPointerException.
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.binding = viewBinding;
    }

    public final ThumbLayoutBinding getBinding() {
        return binding;
    }

    public  static final class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ThumbViewHolder create(LayoutInflater inflater, ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(container, "container");
            // attachToRoot is false, so the container only supplies layout params and RecyclerView
            // adds the view later.
            ThumbLayoutBinding viewBinding =
                    ThumbLayoutBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "ThumbLayoutBinding.infla…nflater,container, false)");
            return new ThumbViewHolder(viewBinding);
        }
    }
}
