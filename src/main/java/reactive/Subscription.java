/*
 * Lets the holder ask for a count of items or cancel.
 */
package reactive;

public interface Subscription {
    void request(long count);

    void cancel();
}
