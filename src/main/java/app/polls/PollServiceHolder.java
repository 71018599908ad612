package app.polls;

import dependencies.PollNetworkDependency;
import io.garbebex.network.service.rooms.poll.PollNetworkService;

/**
 * Keeps the poll network service as a final field and nothing more; it is the poll network dependency
 * the live room's poll module hands out.
 */
public final class PollServiceHolder implements PollNetworkDependency {
    public final PollNetworkService pollService;

    public PollServiceHolder(PollNetworkService pollService) {
        this.pollService = pollService;
    }
}
