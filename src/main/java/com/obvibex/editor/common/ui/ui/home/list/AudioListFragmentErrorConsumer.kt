package com.obvibex.editor.common.ui.ui.home.list

import e.a.s.c_2

/**
 * Stateless singleton; accepts null or any throwable and never rethrows.
 */
object AudioListFragmentErrorConsumer : c_2<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored.
    }
}
