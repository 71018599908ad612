package io.garbebex.help.ui.chat.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.chat.message.ImageMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageEntity
import app.chat.message.OthersMessage
import app.chat.message.PdfMessage
import compose.ServiceDependencies

/**
 * One help-chat message bubble: own messages in the primary container colour, support replies in the surface variant.
 * A media message shows its attachment's file name, which opens it the way this package's handlers do (images in the
 * images viewer, PDFs in the PDF viewer, other files through the link handler); the text follows.
 */
@Composable
fun MessageContent(
    message: MessageEntity,
    modifier: Modifier,
    isMine: Boolean,
    dependencies: ServiceDependencies,
) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = if (isMine) colors.primaryContainer else colors.surfaceVariant
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val type = message.type
            if (type is MediaMessage) {
                val media = type.mediaContent
                val open: (() -> Unit)? = when (media) {
                    is ImageMessage -> { { MediaContentImagesFunction(dependencies).invoke(media) } }
                    is PdfMessage -> { { MediaContentPdfFunction(dependencies).invoke(media) } }
                    is OthersMessage -> { { MediaContentOthersFunction(dependencies).invoke(media) } }
                    else -> null
                }
                if (open != null) {
                    val path = when (media) {
                        is ImageMessage -> media.path
                        is PdfMessage -> media.path
                        is OthersMessage -> media.path
                        else -> ""
                    }
                    Text(
                        text = path.substringAfterLast('/'),
                        modifier = Modifier.clickable(onClick = open),
                        color = colors.primary,
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            if (type.content.isNotBlank()) {
                Text(type.content, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
