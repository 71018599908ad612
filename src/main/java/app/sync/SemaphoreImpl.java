/*
 * Passes permits and acquired unchanged to kotlinx.coroutines.sync.b and is tagged as
 * SemaphoreSlot.
 */
package app.sync;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.b implements SemaphoreSlot {
    public SemaphoreImpl(final int permits, final int acquired) {
        super(permits, acquired);
    }
}
