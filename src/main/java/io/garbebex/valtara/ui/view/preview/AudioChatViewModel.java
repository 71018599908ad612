/*
 * Holds the state of audio playback in a chat. It wires an AudioController and a waveform cache,
 * and keeps a UI state flow that starts with an empty MediaInfo in the INITIAL player state. The
 * constructor points the cache at a WaveformStorage named "waveform_chat" before launching its
 * start-up coroutine. Seek gestures from SeekListener are each turned into a coroutine launched on
 * this object.
 */
package io.garbebex.valtara.ui.view.preview;

import DC.A_2;
import DC.I_2;
import DC.c0;
import DC.z_2;

import GC.g_2;

import KC.c_2;
import KC.d_2;

import R7.j_2;

import app.ui.drawing.SeekListener;

import storage.WaveformStorage;

import android.content.Context;

import app.audio.AudioState;

import audio.playback.MediaInfo;
import playback.PlayerState;

import audio2.AudioController;

import io.help.ui.components.audio.DefaultMediaExtractor;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioChatViewModel implements z_2, SeekListener {
    public final AudioController audioController;
    public final DefaultMediaExtractor waveformCache;
    public final c0 scope;
    public final MutableStateFlow uiState;
    public String currentAudio;

    public AudioChatViewModel(Context context, AudioController audioController, DefaultMediaExtractor waveformCache) {
        this.audioController = audioController;
        this.waveformCache = waveformCache;
        WaveformStorage waveformStorage = new WaveformStorage(context, "waveform_chat");
        // C() builds the coroutine context it returns from this scope.
        this.scope = kotlinx.coroutines.a_2.a();
        this.uiState = g_2.c(new AudioState(new MediaInfo(),PlayerState.INITIAL));
        // The storage is set before the start-up coroutine is launched on the next line, so that
        // coroutine already sees the chat storage on the cache.
        waveformCache.storage = waveformStorage;
        A_2.p(this, null, null, new AudioChatViewModel$1(this, null), 3);
    }

    @Override
    public final ZA.g_2 C() {
        d_2 dispatcher = I_2.a;
        c_2 dispatcher2 = c_2.c;
        c0 coroutineScope = this.scope;
        return j_2.L(coroutineScope, dispatcher2);
    }

    @Override
    public final void onSeek(float position) {
        // Each seek event launches its own coroutine and returns at once without waiting; onSeek
        // and onSeekStart pass the position along, while onSeekEnd does not.
        A_2.p(this, null, null, new AudioChatViewModel$onSeek$1(this, position, null), 3);
    }

    @Override
    public final void onSeekStart(float position) {
        A_2.p(this, null, null, new AudioChatViewModel$onSeekStart$1(this, position, null), 3);
    }

    @Override
    public final void onSeekEnd(float position) {
        A_2.p(this, null, null, new AudioChatViewModel$onSeekEnd$1(this, null), 3);
    }
}
