package app.liveroom.state;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScope;
import coroutines.JobHandle;
import coroutines.MainDispatcher;

import binding.BaseBinding;

import dispatch.MixingControllerWrapper;

import app.audio.focus.RoomMessageFactory;

import game.GameRepositoryImpl;

import app.ui.util2.UiHelpers;

import android.content.Context;

import io.garbebex.valtara.component.live.core.scenario.SendCommentAsSpecificUser;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberRole;

import io.profile.domain.usecase.GetUserProfileUseCase;

/**
 * Provides a ChatParticipant instance and basic chat context.
 */
public final class ParticipantChatProvider implements CoroutineScope {

    public final Context context;

    public final SendCommentAsSpecificUser scenario;

    public final RoomMessageFactory repository;

    public final ChatParticipant hostParticipant;

    public ParticipantChatProvider(Context context,
                                   GetUserProfileUseCase getProfile,
                                   SendCommentAsSpecificUser scenario,
                                   RoomMessageFactory repository) {

        this.context = context;
        this.scenario = scenario;
        this.repository = repository;

        // A fixed participant with the Listener role and every boolean flag false. Each provider
        // builds its own copy with identical values.
        this.hostParticipant = new ChatParticipant(
                "-1",
                "6304db74fdf29c076050a298",
                "examplehub",
                "Example Hub",
                "",
                RoomMemberRole.Listener,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                0f,
                false,
                null,
                2097088,
                null
        );
    }

    @Override
    public GameRepositoryImpl getCoroutineContext() {
        MixingControllerWrapper dispatcher = CoroutineDispatchers.defaultDispatcher;
        MainDispatcher base = BaseBinding.dispatcher;
        // A new job is created on every call, so each returned context carries its own job rather
        // than one shared across calls.
        JobHandle coroutineContext = CoroutineBuilders.createJob();

        // Combines BaseBinding.dispatcher with that job; the result is never cached.
        return UiHelpers.combineContext(base, coroutineContext);
    }
}
