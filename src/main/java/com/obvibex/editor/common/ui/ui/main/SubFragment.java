/*
 * Inflates MainFragmentBinding, paints its main view blue and returns that view as the fragment's
 * root, keeping the binding in viewBinding. When the activity is created, it obtains a
 * MainViewModel through ViewModelProvider(this). That instance is scoped to this fragment and is
 * separate from any MainViewModel the activity holds.
 */
package com.obvibex.editor.common.ui.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.obvibex.editor.common.arch.BaseFragment;
import com.obvibex.editor.common.ui.databinding.MainFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubFragment extends BaseFragment {

    public MainFragmentBinding viewBinding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // checkNotNullExpressionValue throws a NullPointerException carrying the given text if the
        // provider returned null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ainViewModel::class.java)");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MainFragmentBinding inflate = MainFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "MainFragmentBinding.infl\u2026flater, container, false)");
        // Stored before use; the later reads of viewBinding rely on this assignment and would
        // throw UninitializedPropertyAccessException without it.
        this.viewBinding = inflate;
        ConstraintLayout constraintLayout = null;
        if (inflate != null) {
            inflate.main.setBackgroundColor(Color.BLUE);
            MainFragmentBinding mainFragmentBinding = this.viewBinding;
            if (mainFragmentBinding != null) {
                constraintLayout = mainFragmentBinding.main;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.main");
            // The returned view is the binding's main layout, the same view just painted blue.
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
