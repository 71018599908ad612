/*
 * Records microphone audio into a new AAC file in app storage and publishes elapsed time.
 * startRecording configures and starts a MediaRecorder, then launches a loop on this object's own
 * IO scope that writes elapsed milliseconds into durationFlow; the recorder calls onInfo when a
 * limit is reached, and onInfo forwards to infoCallback.
 */
package io.garbebex.valtara.component.dm

import android.content.Context
import android.media.MediaRecorder
import android.media.MediaRecorder.OnInfoListener
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class AudioRecorder(private val context: Context) : CoroutineScope, OnInfoListener {

    var recorder: MediaRecorder? = null
    var infoCallback: (() -> Unit)? = null
    var outputFile: File? = null
    private var startTime = 0L
    var durationJob: Job? = null
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    val durationFlow = MutableStateFlow(0L)

    @Throws(IOException::class)
    fun startRecording(): String? {

        // The file is named by the current epoch milliseconds, so each call writes a new file
        // instead of overwriting the last one.
        outputFile = File(context.filesDir, "record_${System.currentTimeMillis()}.aac")

        recorder =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // MediaRecorder needs the audio source set before the output format, and the format
            // before the encoder, or it throws IllegalStateException.
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setOutputFile(outputFile!!.absolutePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(64_000)
            setOnInfoListener(this@AudioRecorder)
            setAudioSamplingRate(44_100)
            // 60 000 ms caps a take at one minute; at 64 kbps that is about 480 000 bytes, so this
            // limit normally fires well before the 15 MiB size cap.
            setMaxDuration(60_000)
            setMaxFileSize(15 * 1024 * 1024)

            prepare()
            start()
        }
        startTime = SystemClock.elapsedRealtime()
        // Cancelling a loop left from an earlier start keeps two coroutines from writing
        // durationFlow at once.
        durationJob?.cancel()
        // Publish the elapsed recording time every 200 ms
        durationJob =  launch {
            delay(200)
            while (true) {
                durationFlow.value = SystemClock.elapsedRealtime() - startTime
                delay(200)
            }
        }
        return outputFile?.absolutePath
    }

    override fun onInfo(mediaRecorder: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            infoCallback?.invoke()
        }
    }
}
