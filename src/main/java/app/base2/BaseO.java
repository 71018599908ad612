/*
 * Abstract subclass of BaseN adding nothing, so it inherits arity zero.
 */
package app.base2;

public abstract class BaseO extends BaseN {
}
