package app.polls;

import io.garbebex.network.service.rooms.poll.PollNetworkService;

/**
 * Keeps the poll network service as a final field and nothing more.
 */
public final class PollServiceHolder {
    public final PollNetworkService pollService;

    public PollServiceHolder(PollNetworkService pollService) {
        this.pollService = pollService;
    }
}
