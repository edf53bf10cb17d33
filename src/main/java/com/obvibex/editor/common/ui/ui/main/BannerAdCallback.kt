/*
 * Implements AdCallback with empty handlers, so banner load and failure events are ignored.
 */
package com.obvibex.editor.common.ui.ui.main

import ads.core.AdCallback

class BannerAdCallback : AdCallback {
    override fun onLoaded(event: Int) {
    }

    override fun onFailed(event: Int, code: Int) {
    }
}
