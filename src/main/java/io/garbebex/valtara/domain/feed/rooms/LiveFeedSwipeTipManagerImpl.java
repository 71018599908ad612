/*
 * Controls a background task tied to the live-feed swipe tip, gated by one boolean setting in the
 * SettingsStore. The constructor builds a coroutine scope and a shared flow. scheduleTipTask and
 * restartTipTask both call cancelTipTask before any launch and start the task only while the
 * setting reads false. tipEvents is the same object as pendingTips, exposed under a second name.
 */
package io.garbebex.valtara.domain.feed.rooms;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.DispatcherContext;

import app.flow.transform.FlowFactory;

import scopefactory.ScopeFactory;

import scopes.ContextScope;
import scopes.DispatcherHolder;

import scheduling.Scheduler;

import settings.SettingsStore;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LiveFeedSwipeTipManagerImpl {
    public int tipDisplayCount;
    public int swipeCount;
    public final SettingsStore store;
    public final ContextScope scope;
    public final MutableSharedFlow pendingTips;
    public final MutableSharedFlow tipEvents;

    public LiveFeedSwipeTipManagerImpl(SettingsStore store) {
        this.store = store;
        Scheduler defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        DispatcherContext dispatcher = DispatcherHolder.dispatcher;
        this.scope = ScopeFactory.create(dispatcher, dispatcher);
        // The arguments 0, 1 and DROP_OLDEST follow MutableSharedFlow's replay, extra-buffer and
        // overflow order: late collectors get no replay, and when one tip is already buffered a
        // newer emission replaces it instead of suspending the emitter.
        this.pendingTips = FlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.tipEvents = this.pendingTips;
    }

    public final void cancelTipTask() {
        kotlinx.coroutines.a_2.f(this.scope.context);
    }

    public final void scheduleTipTask() {
        // False is the default, so a store without the key launches the task; when the stored
        // value is true, only cancelTipTask runs and no task starts.
        if (!((Boolean) store.preferences.getOrDefault(Boolean.FALSE, "KEY_LIVE_FEED_SWIPE_TIP"))) {
            cancelTipTask();
            LiveFeedSwipeTipManagerImpl$scheduleTipTask$1 o = new LiveFeedSwipeTipManagerImpl$scheduleTipTask$1(this, null);
            CoroutineBuilders.launch(this.scope, null, null, o, 3);
        } else {
            cancelTipTask();
        }
    }

    /**
     * Same steps as scheduleTipTask, kept line for line, so both entry points share one gate and
     * one cancel-then-launch order.
     */
    public final void restartTipTask() {
        if (!((Boolean) store.preferences.getOrDefault(Boolean.FALSE, "KEY_LIVE_FEED_SWIPE_TIP"))) {
            cancelTipTask();
            LiveFeedSwipeTipManagerImpl$scheduleTipTask$1 o = new LiveFeedSwipeTipManagerImpl$scheduleTipTask$1(this, null);
            CoroutineBuilders.launch(this.scope, null, null, o, 3);
        } else {
            cancelTipTask();
        }
    }
}
