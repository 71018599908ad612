/*
 * Segment of waiter slots chained through SegmentBase by id and previous segment. It owns
 * SEGMENT_SIZE atomic slots, matching slotCount, so valid indexes run from 0 to SEGMENT_SIZE minus
 * 1. A cancelled waiter's slot is overwritten with CANCELLED, and the base is then told through
 * onSlotCleaned.
 */
package app.sync;

import continuation.ExecutionContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

import lockfree.SegmentBase;

public final class SemaphoreSegment extends SegmentBase {

    public final AtomicReferenceArray slots;

    public SemaphoreSegment(final long id, final SemaphoreSegment prev, final int pointers) {
        super(id, prev, pointers);
        slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);
    }

    @Override
    public final int slotCount() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(final int index, final ExecutionContext context) {
        // The slot is marked before onSlotCleaned runs; the context argument is not used.
        slots.set(index, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[" + "id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
