/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package app.payment.result;

public abstract class StateHolder {
}
