package io.garbebex.valtara.ui.view.calls.chat.input;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.ScopeJob;

import scheduling.Element;
import scheduling.Key;

import filecache.Callback2;

import app.flow.transform.FlowFactory;

import dispatch.ActionDispatcher;

import app.ui.drawing.SeekListener;

import app.ui.util2.UiHelpers;

import audio.playback.MediaInfo;
import playback.PlayerState;

import audio2.AudioController;

import context.CoroutineContext;

import app.player.ui.Configuration;
import app.player.ui.InputState;
import app.player.ui.RecordState;

import io.garbebex.valtara.component.dm.AudioRecorder;

import io.help.ui.components.audio.DefaultMediaExtractor;

import tasks.TaskDispatcher;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * This class drives the chat input. It records voice through recorder, plays the recorded file
 * through audioPlayer, and publishes uiState, which ChatInputContent reads to pick its layout.
 */
public final class ChatInputViewModel implements CoroutineScope, SeekListener {
    public final AudioController appContext;
    public final DefaultMediaExtractor audioPlayer;
    public final ScopeJob scope;
    public final MutableStateFlow<InputState> uiState;
    public final AudioRecorder recorder;
    public boolean recording;
    public Job recordingJob;
    public String pendingFilePath;

    public ChatInputViewModel(Context context, AudioController appContext, DefaultMediaExtractor audioPlayer) {
        this.appContext = appContext;
        this.audioPlayer = audioPlayer;
        // discardRecording deletes every file found in this cache directory.
        Callback2 audioCache = new Callback2(context, "waveform_chat");
        this.scope = kotlinx.coroutines.a_2.a();
        this.uiState = FlowFactory.create(new InputState(new Configuration(false, false), RecordState.Idle.INSTANCE, new MediaInfo(), PlayerState.INSTANCE, 0L));
        this.recorder = new AudioRecorder(context);
        audioPlayer.cache = audioCache;
        CoroutineBuilders.launch(this, null, null, new ChatInputViewModel$1(this, null), 3);
        CoroutineBuilders.launch(this, null, null, new ChatInputViewModel$2(this, null), 3);
        recorder.listener = new ActionDispatcher(this, 17);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Key key = CoroutineDispatchers.DEFAULT;
        Element element = Element.INSTANCE;
        ScopeJob plus = this.scope;
        plus.getClass();
        return UiHelpers.combineContext(plus, element);
    }

    @Override
    public final void onSeek(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekKt.onSeek(this, progress, c$), 3);
    }

    @Override
    public final void onSeekStart(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekStartKt.onSeekStart(this, progress, c$), 3);
    }

    public final void finish() {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> FinishKt.finish(this, c$), 3);
        MutableStateFlow uiState = this.uiState;
        // Retry until the state is atomically switched back to idle
        while (true) {
            Object value = uiState.getValue();
            if (uiState.k(value, InputState.copy((InputState) value, null, RecordState.Idle.INSTANCE, null, null, 0L, 13))) {
                return;
            }
        }
    }

    @Override
    public final void onSeekEnd(float progress) {
        CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnSeekEndKt.onSeekEnd(this, c$), 3);
    }

    /**
     * This ends the current recording and loads the file for playback. If no recorder is active or
     * no output file exists, it falls back to discardRecording.
     */
    public final void stopAndSendRecording() {
        kotlinx.coroutines.Job activeJob = this.recordingJob;
        String str = null;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        AudioRecorder recorder = this.recorder;
        if (recorder.mediaRecorder != null) {
            kotlinx.coroutines.Job progressJob = recorder.progressJob;
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            recorder.progressJob = null;
            MediaRecorder mediaRecorder = recorder.mediaRecorder;
            if (mediaRecorder != null) {
                // MediaRecorder.stop() throws when no valid audio was captured, for example when
                // it is stopped right after starting. The error is caught so that release() still
                // runs and frees the recorder.
                try {
                    mediaRecorder.stop();
                } catch (Throwable th) {
                    kotlin.b.a(th);
                }
                mediaRecorder.release();
            }
            // outputFile stays set and on disk here. Only discardRecording deletes it and clears
            // the reference.
            recorder.mediaRecorder = null;
            File outputFile = recorder.outputFile;
            if (outputFile != null) {
                str = outputFile.getAbsolutePath();
            }
        }
        if (str == null) {
            discardRecording();
            return;
        }
        // This is set before load is called, so the path is already stored when the callback runs.
        this.pendingFilePath = str;
        TaskDispatcher callback = new TaskDispatcher(this, 11);
        this.audioPlayer.load(str, true, callback);
    }

    /**
     * This resets the UI to idle and stops and releases any active recorder. It also deletes the
     * output file and all cached waveform files. It can be called with nothing recording, because
     * each step checks for null first.
     */
    public final void discardRecording() {
        finish();
        this.pendingFilePath = null;
        AudioRecorder recorder = this.recorder;
        kotlinx.coroutines.Job progressJob = recorder.progressJob;
        if (progressJob != null) {
            progressJob.cancel(null);
        }
        recorder.progressJob = null;
        MediaRecorder mediaRecorder = recorder.mediaRecorder;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Throwable th) {
                kotlin.b.a(th);
            }
            mediaRecorder.release();
        }
        File outputFile = recorder.outputFile;
        if (outputFile != null) {
            outputFile.delete();
        }
        recorder.outputFile = null;
        recorder.mediaRecorder = null;
        DefaultMediaExtractor waveformCache = this.audioPlayer;
        // Remove the cached waveform files
        File[] files = ((File) waveformCache.cache.getDirectory()).listFiles();
        // listFiles() returns null when the directory does not exist or cannot be read.
        if (files != null) {
            for (File it : files) {
                it.delete();
            }
        }
    }
}
