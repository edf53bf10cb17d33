/*
 * An empty ViewModel with no fields or methods of its own.
 */
package com.obvibex.editor.common.ui.ui.preview;

import androidx.lifecycle.ViewModel;

public final class PreviewViewModel extends ViewModel {

}
