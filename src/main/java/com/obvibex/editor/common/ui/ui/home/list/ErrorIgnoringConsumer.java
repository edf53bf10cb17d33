package com.obvibex.editor.common.ui.ui.home.list;

import e.a.s.c_2;

/**
 * Shared error handler that discards every throwable, so a failure leaves state unchanged.
 */
final class ErrorIgnoringConsumer<T> implements c_2<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    public final void accept(Throwable it) {
    }
}
