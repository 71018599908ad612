package io.garbebex.help.ui.chat

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/**
 * A launcher for the system's content picker: a picked file's uri goes to onFileResult as a success; a cancelled pick
 * sends nothing; a picker that can't be started (no app handles it) goes to onFileResult as the failure.
 */
@Composable
fun rememberFilePickerLauncher(onFileResult: (Result<Uri>) -> Unit): () -> Unit {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onFileResult(Result.success(uri))
    }
    return {
        runCatching { launcher.launch("*/*") }.onFailure { onFileResult(Result.failure(it)) }
    }
}
