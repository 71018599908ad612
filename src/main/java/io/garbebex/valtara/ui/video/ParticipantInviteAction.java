package io.garbebex.valtara.ui.video;

import kotlin.Unit;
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
        // The answer to the invitation: accepted, run in the fragment's scope (the view model's
        // acceptInviteToSpeak; the compiled lambda this launched is not in the sources).
        AcceptInviteToSpeakKt.acceptInviteToSpeak(f.getAudioViewModel(), true, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(f));
        return Unit.INSTANCE;
    }
}
