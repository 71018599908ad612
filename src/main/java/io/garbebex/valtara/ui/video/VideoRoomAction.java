/*
 * When invoked, runs one of four fragment actions chosen by kind. Kind 0 resets the live state
 * and, once the fragment is resumed, launches the connection-state block. Kind 1 returns a
 * LifecycleEventPipHelper that ties the view model's callErrors to onSelveRenEvent. Kind 2 updates
 * the picture-in-picture rectangle and launches the room-joined block when there is a battle. Any
 * other kind launches the poll block.
 */
package io.garbebex.valtara.ui.video;

import kotlin.Unit;
import functions.Provider;

import io.garbebex.valtara.domain.entity.battle.Battle;
import io.garbebex.valtara.ui.LiveBaseFragment;

public final class VideoRoomAction implements Provider {
    public final VideoRoomFragment fragment;
    public final int kind;

    public VideoRoomAction(VideoRoomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VideoRoomFragment f = fragment;
                // The reset runs at once; the launched block waits until the fragment is resumed.
                f.resetLiveState();
                LiveBaseFragment.launchWhenResumed(f, new VideoRoomFragment$initConnectionStateController$1$1(f, null));
                return Unit.INSTANCE;
            }
            case 1:
                // Unlike the other cases, this one returns the helper rather than Unit, so the
                // caller has to use the result.
                return new LifecycleEventPipHelper(fragment.getAudioViewModel().callErrors, new VideoRoomFragment$selveRenEventJob$2$1(2, fragment, VideoRoomFragment.class, "onSelveRenEvent", "onSelveRenEvent(Lio/valtara/domain/entity/call/CallErrors;)V", 4));
            case 2: {
                VideoRoomFragment f = fragment;
                f.updatePipRect();
                Battle battle = f.getBattle();
                // With no battle, nothing is launched, but the rectangle has still been updated.
                if (battle != null) f.launchScoped(false, new VideoRoomFragment$onRoomJoined$1$1(f, battle, null));
                return Unit.INSTANCE;
            }
            // Reached for any kind above 2 or below 0, for example 3.
            default: {
                VideoRoomFragment f = fragment;
                f.launchScoped(false,new VideoRoomFragment$onPollClicked$1(f, null));
                return Unit.INSTANCE;
            }
        }
    }
}
