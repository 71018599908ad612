/*
 * View model behind the chat input's voice messages. It holds an InputState in a MutableStateFlow
 * for the UI, drives an AudioRecorder for capture, and uses a DefaultMediaExtractor to load
 * recorded files and their waveforms. The constructor starts two collectors in its own scope,
 * whose context is a parentless SupervisorJob plus the main dispatcher. Each state update made
 * here uses a compareAndSet retry loop. Stopping a recording either hands the file to the player
 * and remembers its path, or falls back to discardRecording, which resets the state to idle,
 * deletes the output file and empties the waveform cache directory.
 */
package io.garbebex.valtara.ui.view.calls.chat.input;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import filecache.Callback2;

import app.flow.transform.FlowFactory;

import app.ui.drawing.SeekListener;

import audio.playback.MediaInfo;
import audio.playback.PlaybackState;

import audio2.AudioController;

import kotlin.coroutines.CoroutineContext;

import app.player.ui.Configuration;
import app.player.ui.InputState;
import app.player.ui.RecordState;

import io.garbebex.valtara.component.dm.AudioRecorder;

import io.help.ui.components.audio.DefaultMediaExtractor;

import model.Waveform;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatInputViewModel implements CoroutineScope, SeekListener {
    public final AudioController appContext;
    public final DefaultMediaExtractor audioPlayer;
    /**
     * The job half of getCoroutineContext, so every coroutine launched here is its child; being a
     * supervisor, a failing child does not cancel the others.
     */
    public final CompletableJob scope;
    public final MutableStateFlow<InputState> uiState;
    public final AudioRecorder recorder;
    public boolean recording;
    public Job recordingJob;
    /**
     * Path of the last file handed to the player; set by stopAndSendRecording, cleared by
     * discardRecording, and compared in the waveform callback to ignore results for older files.
     */
    public String pendingFilePath;

    public ChatInputViewModel(Context context, AudioController appContext, DefaultMediaExtractor audioPlayer) {
        this.appContext = appContext;
        this.audioPlayer = audioPlayer;
        // Stored on audioPlayer.cache below; discardRecording deletes every file in its directory.
        Callback2 audioCache = new Callback2(context, "waveform_chat");
        this.scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // Starts with both configuration flags false, no media, the player idle and a recorded
        // duration of zero.
        this.uiState = FlowFactory.create(new InputState(new Configuration(false, false), RecordState.Idle.INSTANCE, new MediaInfo(), PlaybackState.Idle.INSTANCE, 0L));
        this.recorder = new AudioRecorder(context);
        audioPlayer.cache = audioCache;
        // Both collectors are children of the scope job, so cancelling that job stops them.
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> CollectAudioFlowKt.collectAudioFlow(this, c$), 3);
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> CollectRecorderPositionsKt.collectRecorderPositions(this, c$), 3);
        // A recording that reaches the recorder's duration or size limit is stopped and offered for sending. [GUESS]
        recorder.setInfoCallback(() -> { stopAndSendRecording(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher key = CoroutineDispatchers.DEFAULT;
        MainCoroutineDispatcher element = kotlinx.coroutines.Dispatchers.getMain();
        CompletableJob plus = this.scope;
        plus.getClass();
        // Adding the main dispatcher to the job makes launches from this class run on the main
        // thread.
        return plus.plus(element);
    }

    /** Whether the input belongs to the room's owner (the owner's icons and voice recorder); kept in the configuration. */
    public final void setIsOwner(boolean isOwner) {
        // Read, copy, compareAndSet: if another update lands between the read and the set, the
        // compare fails and the loop retries with the fresh value, so neither change is lost.
        while (true) {
            InputState state = this.uiState.getValue();
            // Keeps showKundli and replaces only the second flag.
            Configuration configuration = new Configuration(state.getConfiguration().showKundli, isOwner);
            if (this.uiState.compareAndSet(state, state.copy(configuration, state.getRecordState(), state.getMediaInfo(), state.getPlayerState(), state.getRecorderDuration()))) return;
        }
    }

    /** Whether voice messages may be recorded from this input. */
    public final void setRecordingEnabled(boolean enabled) {
        this.recording = enabled;
    }

    @Override
    public final void onSeek(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekKt.onSeek(this, progress, c$), 3);
    }

    /** A drag on the recording's waveform (SeekListener.onPreview): play from there. */
    @Override
    public final void onPreview(float progress) {
        onSeekStart(progress);
    }

    public final void onSeekStart(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekStartKt.onSeekStart(this, progress, c$), 3);
    }

    public final void finish() {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> FinishKt.finish(this, c$), 3);
        MutableStateFlow uiState = this.uiState;
        // Retry until the state is atomically switched back to idle
        while (true) {
            Object value = uiState.getValue();
            InputState state = (InputState) value;
            // Sets the record state back to Idle and the recorder duration to 0, keeping
            // configuration, media info and player state.
            if (uiState.compareAndSet(state, state.copy(state.getConfiguration(), RecordState.Idle.INSTANCE, state.getMediaInfo(), state.getPlayerState(), 0L))) {
                return;
            }
        }
    }

    /** The drag's end (SeekListener.onProgress): pause where it stopped. */
    @Override
    public final void onProgress(float progress) {
        onSeekEnd(progress);
    }

    public final void onSeekEnd(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekEndKt.onSeekEnd(this, c$), 3);
    }

    public final void stopAndSendRecording() {
        kotlinx.coroutines.Job activeJob = this.recordingJob;
        String str = null;
        boolean stopFailed = false;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        AudioRecorder recorder = this.recorder;
        // A file can be kept only while a MediaRecorder is live; otherwise str stays null and the
        // recording is discarded below.
        if (recorder.getRecorder() != null) {
            kotlinx.coroutines.Job progressJob = recorder.getDurationJob();
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            recorder.setDurationJob(null);
            MediaRecorder mediaRecorder = recorder.getRecorder();
            if (mediaRecorder != null) {
                try {
                    // MediaRecorder.stop() throws when no valid data was recorded, for instance
                    // when it follows start too closely; the failure is kept in stopFailed instead
                    // of escaping.
                    mediaRecorder.stop();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                    stopFailed = true;
                }
                // Released whether or not stop succeeded; clearing the field next makes later
                // calls skip this block.
                mediaRecorder.release();
            }
            recorder.setRecorder(null);
            File outputFile = recorder.getOutputFile();
            if (outputFile != null && !stopFailed) {
                str = outputFile.getAbsolutePath();
            }
        }
        // For example, no recorder or a failed stop leaves str null, which resets the state and
        // deletes the file instead of sending it.
        if (str == null) {
            discardRecording();
            return;
        }
        this.pendingFilePath = str;
        // The loaded waveform becomes the input's media info while this file is still the pending one. [GUESS]
        final String path = str;
        kotlin.jvm.functions.Function1<Waveform, kotlin.Unit> callback = waveform -> {
            // A waveform arriving after a newer recording or a discard no longer matches
            // pendingFilePath and is dropped.
            if (path.equals(this.pendingFilePath)) {
                while (true) {
                    InputState state = uiState.getValue();
                    if (uiState.compareAndSet(state, state.copy(state.getConfiguration(), state.getRecordState(), new MediaInfo(waveform.getAmplitudes(), waveform.getTotalDuration()), state.getPlayerState(), state.getRecorderDuration()))) {
                        break;
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        this.audioPlayer.load(str, true, callback);
    }

    public final void discardRecording() {
        finish();
        // Clearing the path makes any waveform callback still in flight fail its path check.
        this.pendingFilePath = null;
        AudioRecorder recorder = this.recorder;
        kotlinx.coroutines.Job progressJob = recorder.getDurationJob();
        if (progressJob != null) {
            progressJob.cancel(null);
        }
        recorder.setDurationJob(null);
        MediaRecorder mediaRecorder = recorder.getRecorder();
        // Same stop-then-release order as when sending, but a failed stop is ignored because the
        // file is deleted anyway.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            mediaRecorder.release();
        }
        File outputFile = recorder.getOutputFile();
        if (outputFile != null) {
            outputFile.delete();
        }
        // With file and recorder cleared, a second call finds nothing left to stop or delete
        // except cache entries.
        recorder.setOutputFile(null);
        recorder.setRecorder(null);
        DefaultMediaExtractor waveformCache = this.audioPlayer;
        // Remove the cached waveform files
        File[] files = ((File) waveformCache.cache.getDirectory()).listFiles();
        // listFiles() returns null when the directory is missing or cannot be read, and then
        // nothing is deleted.
        if (files != null) {
            for (File it : files) {
                it.delete();
            }
        }
    }
}
