/*
 * Empty abstract class with no members; only its subclasses can be instantiated.
 */
package app.dispatch2;

public abstract class ScreenSpec {
}
