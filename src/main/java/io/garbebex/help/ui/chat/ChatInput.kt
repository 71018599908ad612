package io.garbebex.help.ui.chat

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.garbebex.help.R

/**
 * The support chat's input row: the attach button (onAttachClick opens the file picker), the message field, and the
 * send button, which sends the trimmed text without a file and clears the field; blank text can't be sent.
 */
@Composable
fun ChatInput(onSend: (String, Uri?) -> Unit, onAttachClick: () -> Unit) {
    var text by remember { mutableStateOf("") }
    Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onAttachClick) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            maxLines = 4
        )
        IconButton(
            onClick = {
                onSend(text.trim(), null)
                text = ""
            },
            enabled = text.isNotBlank()
        ) {
            Icon(painterResource(R.drawable.ic_send), contentDescription = null)
        }
    }
}
