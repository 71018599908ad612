/*
 * Builds a Compose screen where the user types an Aadhar number, an address and a PAN number,
 * attaches a file for each document, and submits them. DocumentsScreen puts a toolbar above
 * DocumentContent. DocumentContent copies the LazyItems from resultState into local state and
 * shows the loading wrapper while the result state or the upload state is TicketLoading. Each text
 * field and file picker builds a changed copy of the items and passes it up through onChange,
 * which replaces that local state and recomposes the screen. A document's status decides whether
 * it accepts input (only when null or Rejected), which icon it shows, and which message appears
 * above the submit button.
 */
package io.garbebex.profile.ui.documents

import io.garbebex.profile.R
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.GradientButton as PrimaryButton
import com.bumptech.glide.h
import state.dataOrNull
import state.getErrorOrNull
import extensions.isError
import extensions.isLoading
import io.common.ui.compose.components.ShimmerEffect as LoadingContent
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import app.state2.BadgeState
import io.profile.domain.entity.ProfileDocuments.Document.Type
import io.profile.domain.entity.ProfileDocuments.Status
import profile2.LazyItems
import profile2.ProfileDocument
import picker.DocumentPickerContract
import state.FileError
import state.ChatPayload
import state.TicketLoading
import scrolling.scrollIndicator as scrollbar
import theme.appColors as customColors
import callbacks.HomeToolbarListener
import util.displayName

/**
 * Draws three text fields and then one file row per document in a scrolling column. Each lookup
 * uses first, so items.documents must hold a document of type AadharFront, AadharBack and
 * PanCardFront, or first throws NoSuchElementException.
 */
@Composable
fun DocumentsContent(
    items: LazyItems,
    modifier: Modifier,
    onChange: (LazyItems) -> Unit,
) {
    // verticalScroll and the scrollbar modifier share one scroll state, so the indicator follows
    // the same position as the content.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.verticalScroll(scrollState).scrollbar(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val documents = items.documents
        // A document stays editable until it is submitted, or again after it was rejected.
        val aadharFront = documents.first { it.type == Type.AadharFront }
        // The Aadhar number field takes at most 12 characters on one line, with a numeric keyboard
        // whose Next action moves focus on. The update replaces every entry equal (==) to
        // aadharFront as captured in this composition.
        DocumentUploadCard(
            value = aadharFront.value,
            readOnly = aadharFront.status != null && aadharFront.status != Status.Rejected,
            label = stringResource(id = R.string.aadhar_number),
            maxLength = 12,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange = { text ->
                onChange(items.copy(documents = items.documents.map { if (it == aadharFront) it.copy(value = text) else it }))
            }
        )
        val aadharBack = documents.first { it.type == Type.AadharBack }
        // The AadharBack document's value backs the address field. The field is 135 dp tall and
        // holds up to 250 characters, and maxLines keeps its default, so the text can wrap over
        // several lines.
        DocumentUploadCard(
            modifier = Modifier.height(135.dp),
            value = aadharBack.value,
            readOnly = aadharBack.status != null && aadharBack.status != Status.Rejected,
            label = stringResource(id = R.string.address),
            maxLength = 250,
            onValueChange = { text ->
                onChange(items.copy(documents = items.documents.map { if (it == aadharBack) it.copy(value = text) else it }))
            }
        )
        val panCardFront = documents.first { it.type == Type.PanCardFront }
        // The PAN field allows 10 characters on one line. Its keyboard type is the default, so
        // letters can be typed, and its IME action is Done.
        DocumentUploadCard(
            value = panCardFront.value,
            readOnly = panCardFront.status != null && panCardFront.status != Status.Rejected,
            label = stringResource(id = R.string.pan_number),
            maxLength = 10,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            onValueChange = { text ->
                onChange(items.copy(documents = items.documents.map { if (it == panCardFront) it.copy(value = text) else it }))
            }
        )
        // Each document is paired with its title resource. The when has no else, so it must cover
        // every Type value. Rows follow the order of items.documents, and a changed row replaces
        // the entry with the same type rather than an equal entry.
        documents.map {
            val text = when (it.type) {
                Type.AadharFront -> R.string.submit_aadhar_front
                Type.AadharBack -> R.string.submit_aadhar_back
                Type.PanCardFront -> R.string.submit_pan_card_front
            }
            text to it
        }.forEach { (text, document) ->
            DocumentItem(
                text = stringResource(id = text),
                document = document,
                onChange = { changed ->
                    onChange(items.copy(documents = items.documents.map { if (it.type == changed.type) changed else it }))
                }
            )
        }
    }
}

/**
 * Keeps an editable copy of the loaded items, so submit receives the user's edits and not the raw
 * resultState data.
 */
@Composable
fun DocumentContent(
    modifier: Modifier = Modifier,
    resultState: ChatPayload<*>,
    uploadingState: ChatPayload<*>,
    submit: (LazyItems) -> Unit,
) {
    // The copy starts as null, so nothing is drawn inside the loading wrapper until resultState
    // carries LazyItems.
    val documents = remember {
        mutableStateOf<LazyItems?>(null)
    }
    // Keyed on resultState, so each new result replaces the local copy and drops unsaved edits. A
    // result with no data, or with data that is not LazyItems, leaves the previous copy in place.
    LaunchedEffect(resultState) {
        (resultState.dataOrNull() as? LazyItems)?.let { documents.value = it }
    }
    val contentModifier = modifier.h()
    // Either a load or an upload in progress switches the content to loading.
    val isLoading = resultState is TicketLoading || uploadingState is TicketLoading
    LoadingContent(isLoading, contentModifier) {
        documents.value?.let { items ->
            Column(modifier = contentModifier) {
                // weight(1f) gives the list the height left over after the submit section, so the
                // button stays below and only the list scrolls.
                DocumentsContent(
                    items = items,
                    modifier = Modifier.weight(1f),
                    onChange = { documents.value = it }
                )
                // The submit section gets the same edited items, so its enabled state follows the
                // current edits.
                SubmitDocumentsSection(
                    modifier = Modifier,
                    items = items,
                    result = uploadingState,
                    onClick = submit
                )
            }
        }
    }
}

/**
 * Shows one document's file and opens the document picker when tapped. valueState shows a newly
 * picked file at once, before the parent's copy comes back.
 */
@Composable
fun DocumentItem(
    text: String,
    document: ProfileDocument,
    onChange: (ProfileDocument) -> Unit,
) {
    // remember has no key, so it takes document.file only the first time. The LaunchedEffect below
    // syncs it again whenever a different document arrives.
    val valueState = remember {
        mutableStateOf(document.file)
    }
    val context = LocalContext.current
    // Read during composition because stringResource is composable and cannot be called inside the
    // picker's result callback.
    val notSpecifiedText = stringResource(id = R.string.not_specified)
    // After onChange sends the copy up, the new document restarts this effect, which writes the
    // same uri string again.
    LaunchedEffect(document) {
        valueState.value = document.file
    }
    // When the contract returns a null uri, the stored file stays unchanged and a short toast
    // shows the not-specified text.
    val launcher = rememberLauncherForActivityResult(DocumentPickerContract()) { uri ->
        if (uri == null) {
            Toast.makeText(context, notSpecifiedText, Toast.LENGTH_SHORT).show()
        } else {
            valueState.value = uri.toString()
            // Sends the copy with the new file up so the list state keeps it; the parent matches
            // it to its entry by type.
            onChange(document.copy(file = uri.toString()))
        }
    }
    val value = valueState.value
    DocumentItemContent(
        text = text,
        value = value,
        status = document.status,
        message = document.declineReason,
        onClick = { launcher.launch(Unit) }
    )
}

/**
 * Places the document title above its file box and passes the status, decline reason and click
 * handler through unchanged.
 */
@Composable
fun DocumentItemContent(
    text: String,
    value: String,
    status: Status?,
    message: String?,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall
        )
        DocumentStatusRow(
            value = value,
            status = status,
            message = message,
            onClick = onClick
        )
    }
}

/**
 * An outlined text field that caps input length. Its border and label turn primary once the value
 * is not blank. Input longer than maxLength is rejected whole, not trimmed: pasting 13 digits into
 * the 12-character Aadhar field leaves the old value as it was.
 */
@Composable
fun DocumentUploadCard(
    modifier: Modifier = Modifier,
    value: String,
    readOnly: Boolean,
    label: String,
    maxLength: Int,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    val textStyle = MaterialTheme.typography.titleSmall
    // A read-only field is also disabled, so the disabled colors apply: no indicator, an onSurface
    // label and the custom input-field background.
    val colors = OutlinedTextFieldDefaults.colors().copy(
        disabledIndicatorColor = Color.Transparent,
        focusedIndicatorColor = if (!value.isBlank()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        unfocusedIndicatorColor = if (!value.isBlank()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        disabledLabelColor = MaterialTheme.colorScheme.onSurface,
        focusedLabelColor = if (!value.isBlank()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        unfocusedLabelColor = if (!value.isBlank()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        disabledContainerColor = MaterialTheme.colorScheme.customColors().inputField.background
    )
    // The caller's modifier is chained after fillMaxWidth, so a caller height such as 135 dp
    // applies on top of the full width.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = Modifier.fillMaxWidth().then(modifier),
        enabled = !readOnly,
        readOnly = readOnly,
        textStyle = textStyle,
        label = { Text(text = label) },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        maxLines = maxLines,
        colors = colors
    )
}

/**
 * A titled toolbar with a default BadgeState that forwards toolbar events to the given listener.
 */
@Composable
fun DocumentsToolbar(
    onUp: HomeToolbarListener,
) {
    val title = stringResource(id = R.string.documents)
    ToolbarWithTitle(
        title = title,
        viewConfig = BadgeState(),
        listener = onUp,
        textStyle = MaterialTheme.typography.headlineSmall
    )
}

/**
 * The caller's modifier and primary background apply only to the outer column. DocumentContent is
 * given its default Modifier.
 */
@Composable
fun DocumentsScreen(
    modifier: Modifier = Modifier,
    resultState: ChatPayload<*>,
    uploadingState: ChatPayload<*>,
    listener: HomeToolbarListener,
    submit: (LazyItems) -> Unit,
) {
    Column(modifier = modifier.background(MaterialTheme.colorScheme.primary)) {
        DocumentsToolbar(listener)
        DocumentContent(
            resultState = resultState,
            uploadingState = uploadingState,
            submit = submit
        )
    }
}

/**
 * Placeholder shown inside a file box while no file is set.
 */
@Composable
fun DocumentsEmptyState() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_upload_document),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.documents_not_submitted),
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = stringResource(id = R.string.edit),
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * A white rounded box with a 1 dp primary border that shows either the placeholder or the file
 * card. Padding comes before clickable, so taps only register inside the padded content area.
 */
@Composable
fun DocumentStatusRow(
    value: String,
    status: Status?,
    message: String?,
    onClick: () -> Unit,
) {
    val borderWidth = 1.dp
    val cornerRadius = 10.dp
    val borderColor = MaterialTheme.colorScheme.primary
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .drawBehind {
                // The clip comes earlier in the chain, so this stroke is cut to the rounded shape.
                // The stroke is centred on the edge, so only its inner half shows.
                drawRoundRect(
                    color = borderColor,
                    style = Stroke(width = borderWidth.toPx()),
                    cornerRadius = CornerRadius(cornerRadius.toPx())
                )
            }
            .padding(horizontal = 14.dp, vertical = 18.dp)
            .clickable(onClick = {
                // A new file can only be picked before submitting or after a rejection.
                if (status == null || status == Status.Rejected) onClick()
            })
    ) {
        // A blank value, such as an empty file string, shows the placeholder. Any other value
        // shows the file card.
        if (value.isBlank()) {
            DocumentsEmptyState()
        } else {
            DocumentInfoCard(value, status, message)
        }
    }
}

/**
 * Shows the state message above the submit button. The button is enabled only while
 * items.canSubmit() is true and the upload result is not loading, and tapping it passes the
 * current items up.
 */
@Composable
fun SubmitDocumentsSection(
    modifier: Modifier,
    items: LazyItems,
    result: ChatPayload<*>,
    onClick: (LazyItems) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        DocumentStateMessage(status = items.status, result = result)
        val enabled = items.canSubmit() && !result.isLoading()
        PrimaryButton(
            text = stringResource(id = R.string.submit_documents),
            enabled = enabled,
            onClick = { onClick(items) }
        )
    }
}

@Composable
fun DocumentErrorMessage(message: String) {
    // Error text drawn on a fixed translucent ARGB background.
    DocumentMessageText(color = Color(0x1FE63D3D), message = message)
}

/**
 * Only Pending and Approved have a message. For any other status the else returns from the
 * composable early and nothing is drawn.
 */
@Composable
fun DocumentStatusMessage(status: Status) {
    val statusMessage = when (status) {
        Status.Pending -> Pair(
            Color(0x1FFF7001),
            stringResource(id = R.string.documents_are_in_verification)
        )
        Status.Approved -> Pair(
            Color(0x2E2BC379),
            stringResource(id = R.string.documents_verified)
        )
        else -> return
    }
    DocumentMessageText(
        color = statusMessage.first,
        message = statusMessage.second
    )
}

/**
 * With Pending or Approved, any error result replaces the status message. With Rejected or null,
 * only a FileError result shows, and other errors draw nothing. A missing error message falls back
 * to an empty string, so the colored box still shows with no text.
 */
@Composable
fun DocumentStateMessage(status: Status?, result: ChatPayload<*>) {
    when (status) {
        Status.Pending, Status.Approved -> {
            if (result.isError()) {
                DocumentErrorMessage(message = result.getErrorOrNull()?.message ?: "")
            } else {
                DocumentStatusMessage(status = status)
            }
        }
        Status.Rejected, null -> {
            if (result is FileError) {
                DocumentErrorMessage(message = result.error?.message ?: "")
            }
        }
    }
}

/**
 * Shows the file name with a status icon and, for a rejected document, its decline reason. It adds
 * an upload-again hint when the document can still be changed.
 */
@Composable
fun DocumentInfoCard(
    value: String,
    status: Status?,
    message: String?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val shape = RoundedCornerShape(4.dp)
        val spacing = 12.dp
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, shape)
                .border(1.dp, Color(0x4D827290), shape)
                .clip(shape)
                .padding(spacing),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The when over the nullable Status has no else, so null plus these three branches
            // must cover every Status value.
            val icon = when (status) {
                null -> R.drawable.ic_document_uploaded
                Status.Pending -> R.drawable.ic_document_pending
                Status.Approved -> R.drawable.ic_document_approved
                Status.Rejected -> R.drawable.ic_document_rejected
            }
            val iconSize = 24.dp
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
                // displayName turns the stored file string into the text shown, cut to one line
                // with an ellipsis.
                Text(
                    text = displayName(value),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A null or blank decline reason adds no second row, even when the document is
            // rejected.
            if (status == Status.Rejected && message != null && !message.isBlank()) {
                // The decline reason is indented to line up with the file name.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(iconSize))
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.tertiary,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        // Follows the same rule as the click guard in DocumentStatusRow, so the hint shows only
        // when tapping can pick a new file.
        if (status == Status.Rejected || status == null) {
            Text(
                text = stringResource(id = R.string.upload_again),
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * navigationBarsPadding and imePadding come before the background, so the colored box keeps clear
 * of the system bars and the keyboard. The box is then inset 14 dp horizontally, with 15 dp of
 * padding inside it.
 */
@Composable
fun DocumentMessageText(color: Color, message: String) {
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding()
            .padding(horizontal = 14.dp)
            .background(color, RoundedCornerShape(8.dp))
            .padding(15.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
