/*
 * Callback interface for toggling recording, screen sharing, video and audio mute, and for
 * cancelling.
 */
package app.liveroom.navargs;

public interface RoomControlCallback {

    void setRecording(boolean record);

    void setScreenShared(boolean share);

    void setVideoEnabled(boolean enabled);

    void setAudioMuted(boolean muted);

    void onCancel();
}
