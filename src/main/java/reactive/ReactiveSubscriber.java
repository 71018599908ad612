package reactive;

/**
 * Both a {@link Subscriber} and a {@link Publisher}.
 */
public interface ReactiveSubscriber extends Subscriber, Publisher {
}
