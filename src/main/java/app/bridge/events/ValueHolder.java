/*
 * Carries a LeaderBoardRoomData reference as an ExchangeBatchOverallResult subtype; the
 * constructor assigns it once.
 */
package app.bridge.events;

import app.exchange.ExchangeBatchOverallResult;

public final class ValueHolder extends ExchangeBatchOverallResult
{
    public final LeaderBoardRoomData ref;


    public ValueHolder(LeaderBoardRoomData ref) {
        this.ref = ref;
    }
}
