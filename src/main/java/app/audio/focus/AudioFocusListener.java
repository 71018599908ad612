/*
 * Receives platform audio-focus changes, writes whether full focus is now held into the shared
 * AudioFocusController flag, then tells the room session about a transient loss, a permanent loss
 * or a gain. Both collaborators are given at construction and the final fields keep them from
 * being replaced.
 */
package app.audio.focus;

import android.media.AudioManager;

import io.garbebex.valtara.component.live.core.RoomSessionImpl;

/**
 * Platform {@link AudioManager.OnAudioFocusChangeListener}; records in
 * {@link AudioFocusController#focusHeld} whether focus is held and routes
 * gain and loss events to the {@link RoomSessionImpl}.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController holder;
    public final RoomSessionImpl callbacks;

    public AudioFocusListener(AudioFocusController holder, RoomSessionImpl callbacks) {
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Only AUDIOFOCUS_GAIN sets the flag true, and any other value, such as
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, clears it. The flag is written before the switch, so
        // it is already updated when the session callback runs.
        holder.focusHeld = focusChange == AudioManager.AUDIOFOCUS_GAIN;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                callbacks.onAudioFocusLostTransient();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                callbacks.onAudioFocusLost();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                callbacks.onAudioFocusGain();
                break;
            // Other values, for example a duck-able transient loss, change only the flag and call
            // no session method.
            default:
                break;
        }
    }
}
