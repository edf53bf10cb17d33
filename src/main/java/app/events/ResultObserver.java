/*
 * Callbacks through which a stream delivers its subscription, values, error and completion.
 */
package app.events;

import org.reactivestreams.Subscription;

public interface ResultObserver<T> {
    void onNext(T value);
    void onError(Throwable e);
    void onComplete();
    void onSubscribe(Subscription subscription);
}
