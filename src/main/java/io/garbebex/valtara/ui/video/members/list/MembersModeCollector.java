package io.garbebex.valtara.ui.video.members.list;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import coroutines.Continuation;

/**
 * Reacts to mode changes by rebuilding the member list.
 * Delegates to {@link LiveRoomMembersViewModel#rebuildList()}.
 */
public final class MembersModeCollector implements FlowCollector {
    public final LiveRoomMembersViewModel viewModel;

    public MembersModeCollector(final LiveRoomMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // The emitted value is ignored, so every emission, whatever the mode, triggers a full
        // rebuild.
        this.viewModel.rebuildList();
        return Unit.INSTANCE;
    }
}
