/*
 * Holds a playlist of audio chat messages and turns play, pause, resume and seek requests into
 * coroutines launched on the manager's own scope. That scope pairs a supervisor job with the
 * default scheduler. The constructor starts progress tracking at once, so tracking runs for as
 * long as the scope lives. playAudio looks at currentIndex and the chosen message's state to
 * decide between resuming and starting playback. The other methods pass the request to helper
 * functions that receive this manager.
 */
package io.garbebex.help.domain.component.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import io.garbebex.help.domain.component.media.CachedMediaDownloader;
import io.help.ui.components.audio.AudioPlayer;
import io.help.ui.components.audio.DefaultMediaExtractor;

import app.chat.message.AudioMessage;

import audio.playback.Pause;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatAudioManager implements CoroutineScope {
    public final AudioPlayer player;
    public final CachedMediaDownloader mediaCache;
    public final DefaultMediaExtractor playbackController;
    /**
     * Supervisor job at the root of every coroutine this manager launches, so one failing child
     * does not cancel the others.
     */
    public final Job scope;
    /**
     * Messages that playAudio searches by id; nothing in this class adds to it.
     */
    public final ArrayList<AudioMessage> playlist;
    /**
     * Playlist position of the message playAudio last started; it stays -1 until playAudio starts
     * one.
     */
    public int currentIndex;

    public ChatAudioManager(AudioPlayer audioPlayer, CachedMediaDownloader mediaCache, DefaultMediaExtractor waveformCache) {
        this.player = audioPlayer;
        this.mediaCache = mediaCache;
        this.playbackController = waveformCache;
        this.scope = SupervisorKt.SupervisorJob(null);
        playlist = new ArrayList<>();
        currentIndex = -1;
        CoroutineBuilders.launch(this, null, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ChatAudioManagerInitKt.startProgressTracking(this, c), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // Launches that pass a null context therefore run under the supervisor job on the default
        // scheduler.
        return this.scope.plus(DefaultScheduler.INSTANCE);
    }

    public final void pauseAudio() {
        CoroutineBuilders.launch(this, null, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ChatAudioManagerPauseAudioKt.pauseAudioPlayer(this, c), 3);
    }

    public final void playAudio(String str) {
        ArrayList<AudioMessage> arrayList = this.playlist;
        Iterator it = arrayList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((AudioMessage) obj).getId().equals(str)) {
                    break;
                }
            }
        }
        AudioMessage audioMessage = (AudioMessage) obj;
        // An id that is not in the playlist, including any id when the list is empty, is ignored
        // and leaves currentIndex unchanged.
        if (audioMessage == null) {
            return;
        }
        int indexOf = arrayList.indexOf(audioMessage);
        // The same message while paused is resumed instead of restarted.
        if (currentIndex == indexOf && (audioMessage.getState().getCurrentState() instanceof Pause)) {
            CoroutineBuilders.launch(this, null, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ChatAudioManagerResumeAudioKt.resumeAudioPlayer(this, c), 3);
        } else {
            // Example: the playlist is [a, b] with b current and paused. playAudio with b's id
            // resumes b, while a's id sets currentIndex to 0 and starts a. The index is set before
            // the launch, so it already points at a when playback begins.
            currentIndex = indexOf;
            CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            // Unlike the other launches here, playback is started on the main dispatcher.
            CoroutineBuilders.launch(this, MainDispatcherLoader.dispatcher, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ChatAudioManagerStartPlaybackKt.startPlaybackOf(this, audioMessage, c), 2);
        }
    }

    public final void seek(float f) {
        CoroutineBuilders.launch(this, null, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ChatAudioManagerSeekKt.seekPlayer(this, f, c), 3);
    }
}
