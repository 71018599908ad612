/*
 * Collects DownloadItem values and discards them, returning Unit at once; a non-null value of
 * another type fails the cast with ClassCastException.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.download2.DownloadItem;

public final class NoOpFlowCollector implements FlowCollector {
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        DownloadItem it = (DownloadItem) value;
        return Unit.INSTANCE;
    }
}
