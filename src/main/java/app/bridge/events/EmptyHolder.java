/*
 * An ExchangeBatchOverallResult subtype with no fields of its own; INSTANCE holds one shared copy.
 */
package app.bridge.events;

import app.exchange.ExchangeBatchOverallResult;

public final class EmptyHolder extends ExchangeBatchOverallResult {
    /**
     * Shared singleton instance.
     */
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
