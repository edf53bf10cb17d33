/*
 * RxJava error callback that discards each Throwable, null included, without logging or rethrowing
 * it.
 */
package com.obvibex.editor.common.ui.ui.home.list

import io.reactivex.functions.Consumer

object AudioListFragmentErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored.
    }
}
