/*
 * Single-method contract for handles that undo a registration or cancel pending work when
 * destroy() is called.
 */
package net.valroza;

public interface Destroyable {
    void destroy();
}
