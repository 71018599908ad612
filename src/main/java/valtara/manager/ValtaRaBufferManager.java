/*
 * Wraps a BufferCountdownTimer and exposes its countdown state as the feed's buffer config,
 * through getBufferConfig.
 */
package valtara.manager;

import feed.FeedConfig;

import kotlinx.coroutines.flow.StateFlow;

import io.valtara.domain.manager.buffer.BufferCountdownTimer;

import java.util.HashMap;

public final class ValtaRaBufferManager implements FeedConfig {
    public final BufferCountdownTimer buffer = new BufferCountdownTimer();
    public final HashMap pending = new HashMap<>();
    public final StateFlow<Long> bufferConfig;

    public ValtaRaBufferManager() {
        // Field initializers run before this body, so buffer is already set here, and its
        // countdown flow is captured once for the lifetime of the manager.
        bufferConfig = this.buffer.getCountdownState();
    }

    @Override
    public StateFlow<Long> getBufferConfig() {
        return bufferConfig;
    }
}
