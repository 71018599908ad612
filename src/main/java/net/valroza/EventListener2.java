/*
 * Varargs callback contract. AckCallback implements it, and DeferredTask passes its call method as
 * a Socket.IO ack.
 */
package net.valroza;

public interface EventListener2 {
    void call(Object... obj);
}
