package com.obvibex.editor.common.ui.ui.preview;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state; the fragment fetches it through getFragmentViewModel.
 */
public final class VideoPreviewModel extends ViewModel {
    public VideoPreviewModel() {
    }
}
