package com.obvibex.editor.common.ui.ui.home.list

import com.obvibex.editor.common.model.AudioRecord
import d.i.a.b.a
import e.a.s.c_2

class AudioListFragmentRecordConsumer(private val completion: a?) : c_2<AudioRecord> {
    override fun accept(t: AudioRecord?) {
        // The record is never read; a null completion makes each accept a no-op.
        completion?.g()
    }

}
