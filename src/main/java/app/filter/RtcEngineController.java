/*
 * Contract for a real-time audio and video engine that covers joining and leaving rooms,
 * publishing and pausing streams, muting local and remote audio, camera preview, voice effects and
 * audio mixing. Ongoing state is exposed as three Flows (connection state, session events and
 * per-user volumes) alongside synchronous getters such as getActiveRoom and isCameraOn. joinRoom
 * and leaveRoom take a Continuation, so Kotlin callers treat them as suspending functions that
 * must run inside a coroutine, while the other methods return directly.
 */
package app.filter;

import android.view.View;

import app.rooms.join.RoomJoinExtraOptions;
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager;
import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute;
import io.garbebex.network.response.Either;
import io.valtara.domain.entity.room.RoomMediaType;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public interface RtcEngineController {
    Flow getRtcConnectionState();

    Flow getSessionEvents();

    Flow getUsersVolumesFlow();

    String getActiveRoom();

    boolean isLocalAudioMuted();

    boolean isCameraOn();

    boolean isStreamPublishing();

    Object joinRoom(String str, String str2, String str3, RoomMediaType roomMediaType, boolean z, RoomJoinExtraOptions roomJoinExtraOptions, Continuation continuation);

    void joinForeignRoom(String str, String str2);

    Object leaveRoom(boolean z, Continuation continuation);

    void startPublish(List<String> list, String str, boolean z, RoomMediaType roomMediaType);

    void pauseStream();

    void resumeStream();

    void updateCdnPublish(List<String> list, String str, RoomMediaType roomMediaType);

    void stopPublish();

    /**
     * Both mute calls report their outcome as an Either value instead of returning nothing.
     */
    Either muteLocalAudio(boolean z);

    Either muteOrUnmuteAudio(boolean z);

    void changeAudioRoute(RtcTXAudioRoute rtcTXAudioRoute);

    void startLocalAudio();

    void setFaceDetectorListener(FaceDetectionListener faceDetectionListener);

    void startCameraPreview(View view, boolean z);

    void stopCameraPreview();

    void switchCamera();

    void setMirror(boolean z);

    void changeVoiceSoundType(RtcAudioEffectManager.TXVoiceChangerType tXVoiceChangerType);

    void setRecordingSignalVolume(int i);

    /**
     * stopPlayRemoteStream and muteRemoteAudio take the same kind of String key as the stream
     * started here.
     */
    void startPlayRemoteStream(String str, View view);

    void stopPlayRemoteStream(String str);

    void muteRemoteAudio(String str, boolean z);

    boolean startAudioMixing(String str, int i);

    int getAudioMixingCurrentPosition();

    boolean pauseAudioMixing();

    boolean resumeAudioMixing();

    int getAudioMixingVolume();

    boolean setAudioMixingVolume(int i);

    boolean stopAudioMixing();

    /**
     * The method is void, so the frame arrives through callback and is not returned.
     */
    void getFrame(String str, Function1 callback);

    void switchRole(boolean z);
}
