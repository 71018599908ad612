package io.garbebex.valtara.ui.video;

import base.Unit;
import functions.Provider;

import io.garbebex.valtara.domain.entity.ChatParticipant;

/**
 * Deferred action that launches invite handling for one participant in the fragment's scope. The
 * participant is fixed at construction.
 */
public final class ParticipantInviteAction implements Provider {

    public final VideoRoomFragment fragment;
    public final ChatParticipant participant;

    public ParticipantInviteAction(VideoRoomFragment fragment, ChatParticipant participant) {
       this.fragment = fragment;
       this.participant = participant;
    }

    @Override
    public final Object invoke() {
        ChatParticipant p = this.participant;
        VideoRoomFragment f = fragment;
        f.launchScoped(false, new VideoRoomFragment$onInvitedYou$1$1$1(f, p, null));
        return Unit.INSTANCE;
    }
}
