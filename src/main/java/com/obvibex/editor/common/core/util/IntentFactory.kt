package com.obvibex.editor.common.core.util

import android.content.Intent
import android.provider.MediaStore

/** Intents the app starts for a result. */
object IntentFactory {
    /** Picks one video from the device's media store. */
    fun createIntent(): Intent =
        Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
}
