package com.obvibex.editor.common.core.util

import android.view.View
import android.view.ViewGroup

/** Removes this view from its parent, if it has one, so it can be added elsewhere. */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
