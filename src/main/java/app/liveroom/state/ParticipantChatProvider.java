package app.liveroom.state;

import app.audio.focus.RoomMessageFactory;

import android.content.Context;

import io.garbebex.valtara.component.live.core.scenario.SendCommentAsSpecificUser;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberRole;

import io.profile.domain.usecase.GetUserProfileUseCase;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Provides a ChatParticipant instance and basic chat context.
 */
public final class ParticipantChatProvider implements CoroutineScope {

    public final Context context;

    public final SendCommentAsSpecificUser scenario;

    public final RoomMessageFactory repository;

    public final ChatParticipant hostParticipant;

    private final CoroutineContext job = JobKt.Job(null);

    public ParticipantChatProvider(Context context,
                                   GetUserProfileUseCase getProfile,
                                   SendCommentAsSpecificUser scenario,
                                   RoomMessageFactory repository) {

        this.context = context;
        this.scenario = scenario;
        this.repository = repository;

        // A fixed participant with the Listener role and every other field at ChatParticipant's
        // defaults. Each provider builds its own copy with identical values.
        this.hostParticipant = new ChatParticipant(
                "-1",
                "6304db74fdf29c076050a298",
                "examplehub",
                "Example Hub",
                "",
                RoomMemberRole.Listener,
                true,
                true,
                true,
                false,
                false,
                true,
                false,
                "",
                "",
                "",
                "",
                "",
                0f,
                false,
                Collections.emptyList()
        );
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Every returned context carries the same job, shared across calls.
        CoroutineContext coroutineContext = job;

        // Combines the main dispatcher with that job.
        return Dispatchers.getMain().plus(coroutineContext);
    }
}
