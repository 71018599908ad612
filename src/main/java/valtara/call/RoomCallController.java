/*
 * Declares call room operations: room and playlist access, microphone, speaker, camera and mirror
 * controls, local and remote video views, participants, gifts, remote events, and joining, leaving
 * and ending the call. It adds these to the session and call state listener contracts it extends.
 */
package valtara.call;

import app.functions.ActionDispatcher;

import call.observer.CallRoomSession;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.component.live.playlist.AudioMixingController;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomGiftRequest;
import io.valtara.domain.entity.oto.SelveRenRoom;

import listener.CallStateListener;

import kotlin.coroutines.Continuation;

public interface RoomCallController extends CallRoomSession, CallStateListener {

    SelveRenRoom getRoom();

    AudioMixingController getPlaylist();

    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java; their Object
     * result is either the value or the coroutine suspended marker.
     */
    Object setMicrophoneEnabled(boolean enabled, Continuation continuation);

    void setSpeakerphone(boolean enabled);

    void switchCamera();

    void setMirror(boolean mirror);

    Object updateLocalVideo(
            boolean enabled,
            RtcCloudVideoView view,
            Continuation continuation
    );

    void bindRemoteView(String participantId, RtcCloudVideoView view);

    ChatParticipant getLocalParticipant();

    ChatParticipant getParticipant();

    Object removeParticipant(String participantId, Continuation continuation);

    Object sendGift(
            RoomGiftRequest gift,
            Continuation continuation
    );

    void onRemoteUpdate(
            String event,
            ActionDispatcher payload
    );

    void release();

    void reset();

    Object join(Continuation continuation);

    Object leave(Continuation continuation);

    Object endCall(Continuation continuation);
}
