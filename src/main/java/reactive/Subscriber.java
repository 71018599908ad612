/*
 * Callbacks for the subscription handshake, each item, an error and completion.
 */
package reactive;

public interface Subscriber {
    void onError(Throwable error);

    void onSubscribe(Subscription subscription);

    void onComplete();

    void onNext(Object item);
}
