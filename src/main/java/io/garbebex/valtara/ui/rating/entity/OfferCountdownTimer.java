/*
 * Holds the offer countdown as a state flow that starts at TicketIdle. As soon as an instance is
 * constructed, it starts a coroutine on the main dispatcher that runs
 * OfferCountdownCollector.collect, with this instance given to the collector. countdownState is
 * the writable flow; countdownScope shows the same values to readers without letting them write.
 */
package io.garbebex.valtara.ui.rating.entity;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import app.flow.transform.FlowFactory;
import io.valtara.domain.manager.buffer.BufferCountdownTimer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import state.TicketIdle;

public final class OfferCountdownTimer {
    public final BufferCountdownTimer bufferManager;
    /**
     * state of offer countdown
     */
    public final MutableStateFlow countdownState = FlowFactory.create(TicketIdle.INSTANCE);
    /**
     * Read-only view over countdownState: subscribers see every value written there but cannot set
     * one.
     */
    public final StateFlow countdownScope = FlowKt.asStateFlow(countdownState);

    public OfferCountdownTimer(BufferCountdownTimer bufferManager) {
        // This is assigned before the collector is built and launched, so the coroutine already
        // sees it.
        this.bufferManager = bufferManager;
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Launched during construction, after countdownState exists, so the coroutine may run
        // before the caller finishes setting up.
        // The coroutine is OfferCountdownCollector's collect: the buffer's countdown into countdownState.
        OfferCountdownCollector collector = new OfferCountdownCollector(this);
        // The scope is built here from the main dispatcher alone, and the returned job is not
        // kept, so nothing in this class can cancel the coroutine.
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), null, null,
                (Function2<Object, Object, Object>) (scope, continuation) -> collector.collect((Continuation<? super Unit>) continuation), 3);
    }
}
