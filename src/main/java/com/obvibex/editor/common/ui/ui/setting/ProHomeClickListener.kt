/*
 * Opens the Pro purchase screen from the settings page, passing arguments built from the
 * "setting_enter" entry tag.
 */
package com.obvibex.editor.common.ui.ui.setting

import android.view.View
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity
import app.media.util.ViewClickUtils
import com.blankj.utilcode.util.ActivityUtils

object ProHomeClickListener : ViewClickUtils.ClickAction<View> {
    /**
     * The clicked view is ignored, so this one shared object can be bound to several views at
     * once.
     */
    override fun onClick(v: View?) {
        ActivityUtils.startActivity(
            IapHomeProActivity.factory.createArguments("setting_enter"),
            IapHomeProActivity::class.java
        )
    }
}
