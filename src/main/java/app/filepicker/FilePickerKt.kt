/*
 * Shows a tappable card that opens the system document picker and reports the chosen file as a
 * ChatPayload through onValueChange. FilePicker launches the picker, and the result goes to a
 * PickCallback. That callback calls toFileResult, which asks the content resolver for the size and
 * display name and turns a file at or over the limit into FileError. FileCard shows FileRow when
 * the current payload holds a named FileInfo, and EmptyState otherwise. The row's close icon sends
 * TicketIdle. formatSize builds the unit strings used in both the limit message and the row.
 */
@file:JvmName("FilePickerKt")

package app.filepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.R
import state.dataOrNull
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle
import palette.extendedColors

val SUPPORTED_MIME_TYPES = arrayOf(
    "application/pdf",
    "image/jpeg",
    "image/png"
)

/**
 * The default maxSizeBytes is 5 * 1024 * 1024 = 5,242,880 bytes.
 */
@Composable
fun FilePicker(
    modifier: Modifier = Modifier,
    initial: ChatPayload<*>?,
    maxSizeBytes: Long = 5 * 1024 * 1024L,
    allowedTypes: Array<String> = SUPPORTED_MIME_TYPES,
    onValueChange: (ChatPayload<*>) -> Unit
) {
    val context = LocalContext.current

    // This is resolved here because stringResource can only run in composition, not inside the
    // activity result callback. With the default limit, formatSize gives "5 MB".
    val sizeError = stringResource(R.string.file_is_too_long, formatSize(maxSizeBytes))
    val activityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(onValueChange, context, sizeError) {
            PickCallback(onValueChange, context, maxSizeBytes, sizeError)
        }
    )

    val pickFile: () -> Unit = {
        activityLauncher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, allowedTypes)
        )
    }

    // With no payload, name becomes "" and size becomes -1, which makes FileCard show EmptyState.
    // The unchecked cast throws if the payload's data is something other than a FileInfo.
    FileCard(
        modifier = modifier,
        name = (initial?.dataOrNull() as FileInfo?)?.name ?: "",
        size = (initial?.dataOrNull() as FileInfo?)?.size ?: -1L,
        onClick = pickFile,
        onRemove = { onValueChange(TicketIdle) }
    )
}

@Composable
fun EmptyState() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.drawable.icon_inapp_attachment_upload),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .padding(10.dp)
        )
        Text(
            stringResource(id = R.string.file_limit),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            stringResource(id = R.string.file_types),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.extendedColors().text.secondary,
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun FileRow(
    path: String,
    size: Long,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .background(MaterialTheme.colorScheme.onPrimary, MaterialTheme.shapes.medium)
            .border(1.dp, MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_inapp_attachment_doc),
            contentDescription = null,
            modifier = Modifier
                .size(62.dp)
                .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.small)
                .padding(16.dp)
        )
        // weight(1f) gives the text the leftover width, which keeps the close icon at the end of
        // the row.
        Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
            Text(path, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
            // A size of -1 (unknown) or 0 hides the size line.
            if (size > 0) Text(formatSize(size), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.outline)
        }
        // The padding comes after size(20.dp), so the icon draws at 10dp inside a 20dp clickable
        // circle.
        Icon(
            painter = painterResource(id = R.drawable.icon_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Top)
                .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                .size(20.dp)
                .clickable(onClick = onClick)
                .padding(5.dp),
            tint = MaterialTheme.colorScheme.outline
        )
    }
}

@Composable
fun FileCard(
    modifier: Modifier,
    name: String,
    size: Long,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    val borderWidth = 1.dp
    val cornerRadius = 10.dp
    val borderColor = MaterialTheme.colorScheme.primary
    // clickable comes after the inner padding, so the tap area is the inset content region, not
    // the whole card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            // Rounded outline drawn behind the content
            .drawBehind {
                drawRoundRect(
                    color = borderColor,
                    style = Stroke(width = borderWidth.toPx()),
                    cornerRadius = CornerRadius(cornerRadius.toPx())
                )
            }
            .padding(horizontal = 14.dp, vertical = 18.dp)
            .clickable(onClick = onClick)
    ) {
        // A blank name means nothing is picked, and EmptyState is shown instead of the file row.
        if (name.isNotBlank()) FileRow(name, size, onRemove) else EmptyState()
    }
}

/**
 * Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 5,242,880
 * becomes 5120 KB, then 5, and prints "5 MB". 1536 becomes 1.5 and prints "1.50 KB". Values below
 * 1024, including 0 and -1, stay in bytes.
 */
fun formatSize(bytes: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var size = bytes.toDouble()
    var unitIndex = 0

    while (size >= 1024 && unitIndex < units.size - 1) {
        size /= 1024
        unitIndex++
    }

    // Gives the decimal separator for fractional output, so 1.5 prints "1,50 KB" in a locale that
    // uses commas.
    val locale = Locale.current.platformLocale
    // A zero remainder means a whole number, which prints without decimals.
    return if (size % 1.0 == 0.0) {
        "${size.toInt()} ${units[unitIndex]}"
    } else {
        String.format(locale, "%.2f %s", size, units[unitIndex])
    }
}

/**
 * Returns a human-readable name for a URI or path, and falls back to filePath itself when nothing
 * better is found.
 */
fun Context.getDisplayName(filePath: String): String {
    return runCatching {
        when {
            filePath.startsWith("content://") || filePath.startsWith("file://") -> {
                val uri = filePath.toUri()
                // A null cursor or a null name falls through to the elvis operator and returns
                // filePath. An empty cursor, or a missing column (index -1), makes getString
                // throw, and runCatching turns that into filePath.
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.moveToFirst()
                    it.getString(nameIndex)
                }
            }

            // For a plain path, "docs/report.pdf" gives "report.pdf".
            filePath.contains("/") -> filePath.substringAfterLast("/")
            else -> filePath
        } ?: filePath
    }.getOrDefault(filePath)
}

/**
 * Returns null when the cursor is null, the SIZE column is absent, or there are no rows.
 */
fun Context.getFileSize(uri: Uri): Long? {
    val cursor = contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (sizeIndex != -1 && it.moveToFirst()) {
            return it.getLong(sizeIndex)
        }
    }
    return null
}

// Files of unknown size are accepted; known sizes at or above the limit fail
fun toFileResult(context: Context, uri: Uri, maxSize: Long, errorMessage: String): ChatPayload<FileInfo> {
    val fileSize = context.getFileSize(uri)

    // With the default limit, a file of 5,242,879 bytes passes and one of 5,242,880 bytes fails.
    if (fileSize != null && fileSize >= maxSize) {
        return FileError(Exception(errorMessage))
    }

    // The URI string serves as the stored path, and an unknown size is recorded as -1.
    return ChatTicketPayload(FileInfo(context.getDisplayName(uri.toString()), fileSize ?: -1L, uri.toString()))
}
