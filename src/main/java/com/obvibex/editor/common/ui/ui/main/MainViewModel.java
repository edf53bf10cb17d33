/*
 * Holds state that outlives configuration changes: a page index LiveData, which is null until a
 * value is set or posted, and a plain flag for whether an ad has been shown.
 */
package com.obvibex.editor.common.ui.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {

    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    public final MutableLiveData<Integer> getPageIndex() {
        return this.pageIndex;
    }

    public boolean adShown;

    public final boolean isAdShown() {
        return this.adShown;
    }

    public final void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }
}
