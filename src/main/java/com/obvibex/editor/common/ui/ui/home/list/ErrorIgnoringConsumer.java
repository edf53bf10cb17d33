/*
 * Error callback for Rx subscriptions that does nothing with the Throwable it receives, shared as
 * one singleton instance.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import io.reactivex.functions.Consumer;

final class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    public final void accept(Throwable it) {
    }
}
