package app.bridge.events;

import app.exchange.ExchangeBatchOverallResult;

/**
 * Result variant carrying one RoomEventData; ref is set once and may be null.
 */
public final class ValueHolder extends ExchangeBatchOverallResult
{
    public final RoomEventData ref;


    public ValueHolder(RoomEventData ref) {
        this.ref = ref;
    }
}
