package io.garbebex.valtara.ui.rating.entity;

import binding.BaseBinding;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.MainDispatcher;
import app.dispatch.ComposeNodeHelper;
import app.flow.transform.FlowFactory;
import flow.FlowTransform;
import io.valtara.domain.manager.buffer.BufferCountdownTimer;
import kotlinx.coroutines.flow.MutableStateFlow;
import scheduling.SchedulerDispatcher;
import ticket.TicketIdle;

/**
 * Holds the offer countdown state, starting at TicketIdle, and launches a coroutine holding this
 * instance from the constructor.
 */
public final class OfferCountdownTimer {
    public final BufferCountdownTimer bufferManager;
    /**
     * state of offer countdown
     */
    public final MutableStateFlow countdownState = FlowFactory.create(TicketIdle.INSTANCE);
    /**
     * Must stay below countdownState, which it wraps; field initialisers run in declaration order.
     */
    public final FlowTransform countdownScope = new FlowTransform(countdownState);

    public OfferCountdownTimer(BufferCountdownTimer bufferManager) {
        this.bufferManager = bufferManager;
        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        MainDispatcher mainDispatcher = BaseBinding.dispatcher;
        // Launched during construction, after countdownState exists, so the coroutine may run
        // before the caller finishes setting up.
        CoroutineBuilders.launch(ComposeNodeHelper.plus(
                mainDispatcher, mainDispatcher
        ),null, null, new OfferCountdownTimer$1(this,null),3);
    }
}
