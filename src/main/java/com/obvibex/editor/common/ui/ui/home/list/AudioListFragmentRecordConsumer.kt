package com.obvibex.editor.common.ui.ui.home.list

import com.obvibex.editor.common.model.AudioRecord
import com.kongzue.dialog.util.BaseDialog
import io.reactivex.functions.Consumer

class AudioListFragmentRecordConsumer(private val dialog: BaseDialog?) : Consumer<AudioRecord> {
    override fun accept(t: AudioRecord?) {
        // The record is never read; a null dialog makes each accept a no-op.
        dialog?.doDismiss()
    }

}
