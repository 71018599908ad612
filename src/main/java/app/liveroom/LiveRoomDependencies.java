/*
 * Bundles the gift provider, poll repository and auth manager a live room needs with mutable
 * per-room flags. The constructor creates a TaggedWrapper and exposes its wrapped object as a
 * MutableStateFlow, so stateHolder and stateFlow refer to one shared flow.
 */
package app.liveroom;

import app.contract.PollRepository;

import app.ui.TaggedWrapper;

import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager;
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge;
import io.garbebex.valtara.domain.providers.QuickGiftsProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LiveRoomDependencies {
    public final QuickGiftsProvider providers;
    public final PollRepository repository;
    public final RoomsAuthStateManager authManager;
    public final TaggedWrapper stateHolder;
    public final MutableStateFlow stateFlow;
    /**
     * isConnected and isLoading start false and diamondsNudge starts null; all three are public
     * and set from outside.
     */
    public boolean isConnected;
    public boolean isLoading;
    public RoomDiamondsNudge diamondsNudge;

    public LiveRoomDependencies(QuickGiftsProvider providers, PollRepository repository, RoomsAuthStateManager authManager) {
        this.providers = providers;
        this.repository = repository;
        this.authManager = authManager;
        this.stateHolder = new TaggedWrapper(22);
        // The cast assumes the wrapped value is a MutableStateFlow and throws ClassCastException
        // otherwise.
        this.stateFlow = (MutableStateFlow) this.stateHolder.wrapped;
    }
}
