/*
 * Contract for a source that a Subscriber attaches to through subscribe.
 */
package reactive;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
