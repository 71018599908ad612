/*
 * Marker interface with no members, implemented by SemaphoreImpl.
 */
package app.sync;

public interface SemaphoreSlot {
}
