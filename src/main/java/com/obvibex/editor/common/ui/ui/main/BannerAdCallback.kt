package com.obvibex.editor.common.ui.ui.main

import com.adsdk.module.ads.AdCallback

/**
 * Both handlers do nothing, so banner events and errors have no effect.
 */
class BannerAdCallback : AdCallback {
    override fun onAdEvent(event: Int) {
    }

    override fun onAdError(event: Int, code: Int) {
    }
}
