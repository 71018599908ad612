/*
 * Builds the screen for raising a support ticket: a toolbar, a read-only subject that copies on
 * tap, an issue-type dropdown, a description box and a submit button. RaiseTicketScreen reads
 * ticket state from the view model. It passes the issue list, ticket number and upload loading
 * flag through TicketBody to RaiseTicketContent, and wires submission to TicketSubmitAction.
 * RaiseTicketContent keeps the draft UploadTicketData in remembered state, updates it from the
 * dropdown and description callbacks, and checks it before passing it up. Once the upload state
 * becomes a ChatTicketPayload, onTicketRaised runs.
 */
@file:JvmName("RaiseTicketScreenKt")

package io.garbebex.help.ui.ticket.raise

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.garbebex.help.R
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.domain.entity.ticket.UploadTicketData
import io.common.ui.compose.components.ShimmerEffect
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.help.ui.TicketDetailViewModel
import state.ChatTicketPayload
import extensions.isLoading as isLoadingState
import theme.appColors as customColors
import help.ticket.RaiseTicketState as RaiseTicketUiState
import callbacks.HomeToolbarListener
import app.state2.BadgeState as ToolbarConfig

/**
 * Adapts screen state for RaiseTicketContent: issue types come from uiState.uiState.list and the
 * subject from its ticketNumber. The upload loading flag is passed as enabled, which
 * RaiseTicketContent then gives to ShimmerEffect as isLoading.
 */
@Composable
private fun TicketBody(
    modifier: Modifier = Modifier,
    uiState: RaiseTicketUiState,
    isLoading: Boolean,
    onSubmit: (UploadTicketData) -> Unit
) {
    RaiseTicketContent(
        modifier = modifier,
        issueTypes = uiState.uiState.list,
        subject = uiState.uiState.ticketNumber,
        enabled = isLoading,
        onSubmit = onSubmit
    )
}

/**
 * Owns the ticket being edited and hands it to the caller only through onSubmit, after the click
 * handler has checked it.
 */
@Composable
fun RaiseTicketContent(
    modifier: Modifier = Modifier,
    issueTypes: List<RaisedTicket.IssueType>,
    subject: String,
    enabled: Boolean,
    onSubmit: (UploadTicketData) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The draft is built once from the subject seen on the first composition; remember has no key,
    // so a later subject value does not replace it.
    var ticketData by remember {
        mutableStateOf(
            UploadTicketData("", null, "", subject)
        )
    }
    // While enabled is true, ShimmerEffect shows the whole form in its loading state.
    ShimmerEffect(isLoading = enabled, modifier = modifier) {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
                SubjectField(subject)
                // The dropdown works on titles only. The chosen title is mapped back to the first
                // IssueType with that title, so duplicate titles resolve to the earliest one, and
                // a title with no match stores null.
                ConfirmDialog(
                    issueTypes = issueTypes.map { it.title },
                    issueType = ticketData.selectedIssueType?.title.orEmpty(),
                    onIssueTypeChanged = { title ->
                        ticketData = ticketData.copy(selectedIssueType = issueTypes.firstOrNull { it.title == title })
                    }
                )
                // Each keystroke replaces the draft with a copy holding the new text, which
                // recomposes the field with that text.
                IssueDescription(ticketData.description) {
                    ticketData = ticketData.copy(description = it)
                }

                // Submit button
                SubmitButton(
                    modifier = Modifier.padding(top = 24.dp),
                    enabled = true
                ) {
                    // A missing issue type, or a description that is empty or only whitespace such
                    // as "   ", shows the hint in a snackbar instead of submitting.
                    if (ticketData.selectedIssueType == null || ticketData.description.isBlank()) {
                        // showSnackbar is a suspend function, so it is launched in the
                        // composition's coroutine scope from the non-suspending click handler.
                        scope.launch {
                            snackbarHostState.showSnackbar(
                                context.getString(R.string.raise_ticket_ticket_issue_hint)
                            )
                        }
                    } else {
                        // Only here does the draft leave this composable.
                        onSubmit(ticketData)
                    }
                }
            }
        }
    }
}

/**
 * Hosts the ticket form for one RaisedTicket; by default the view model comes from Koin with that
 * ticket as its parameter.
 */
@Composable
fun RaiseTicketScreen(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener,
    raisedTicket: RaisedTicket,
    viewModel: TicketDetailViewModel = koinViewModel { parametersOf(raisedTicket) },
    onTicketRaised: () -> Unit
) {
    // The column is filled with the theme's primary colour behind the toolbar and body.
    Column(modifier = modifier.background(MaterialTheme.colorScheme.primary)) {
        ToolbarWithTitle(
            title = stringResource(R.string.raise_ticket_title),
            viewConfig = ToolbarConfig(false, false, false, true, true, 255),
            listener = listener
        )
        // collectAsStateWithLifecycle collects the view model's state only while the lifecycle is
        // at least started, and each new value recomposes this screen.
        val uiState by viewModel.ticketState.collectAsStateWithLifecycle()
        // The same uploading value drives both the shimmer and the completion check below.
        val isLoading = uiState.uploading.isLoadingState()
        TicketBody(
            uiState = uiState,
            isLoading = isLoading,
            onSubmit = TicketSubmitAction(viewModel)
        )

        // The effect is keyed on the upload result, so onTicketRaised fires once when uploading
        // becomes a ChatTicketPayload, not on every recomposition.
        val ticketUploaded = uiState.uploading is ChatTicketPayload<*>
        LaunchedEffect(ticketUploaded) {
            if (ticketUploaded) {
                onTicketRaised()
            }
        }
    }
}

/**
 * Shows the ticket subject as a disabled, read-only field; tapping it copies the subject and shows
 * a short toast.
 */
@Composable
private fun SubjectField(subject : String) {
    val clipboardManager = LocalClipboardManager.current
    // The message is read here during composition because stringResource cannot be called inside
    // the click lambda.
    val copiedMessage = stringResource(R.string.raise_ticket_subject_copied)
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    // onValueChange does nothing since the field never takes input.
    OutlinedTextField(
        value = subject,
        onValueChange = {

        },
        // The field is disabled so that the click reaches the modifier and copies the subject
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                clipboardManager.setText(AnnotatedString(subject))
                Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
            },
        enabled = false,
        readOnly = true,
        textStyle = MaterialTheme.typography.titleSmall,
        label = {
            Text(text = stringResource(R.string.raise_ticket_ticket_subject))
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null
            )
        },
        colors = OutlinedTextFieldDefaults.colors().copy(
            disabledTextColor = colors.onSurfaceVariant,
            disabledContainerColor = colors.customColors().inputField.background,
            disabledIndicatorColor = Color.Transparent,
            disabledTrailingIconColor = colors.primary
        )
    )
}

/**
 * A description box with a fixed height of 204dp; its text and change callback come from the
 * caller's draft.
 */
@Composable
private fun IssueDescription(
    description: String,
    onValueChange: (String) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // Border turns to the primary color once some text is entered
    val borderColor = if (description.isBlank()) colors.outlineVariant else colors.primary
    OutlinedTextField(
        value = description,
        onValueChange = remember { onValueChange::invoke },
        modifier = Modifier
            .fillMaxWidth()
            .height(204.dp),
        textStyle = MaterialTheme.typography.titleSmall,
        label = {
            Text(text = stringResource(R.string.raise_ticket_ticket_resolution))
        },
        colors = OutlinedTextFieldDefaults.colors().copy(
            focusedTextColor = colors.onSurfaceVariant,
            unfocusedTextColor = colors.onSurfaceVariant,
            focusedIndicatorColor = borderColor,
            unfocusedIndicatorColor = borderColor
        )
    )
}

/**
 * Issue-type picker: a read-only text field anchors an exposed dropdown whose open or closed state
 * lives only in this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmDialog(
    issueTypes: List<String>,
    issueType: String,
    onIssueTypeChanged: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // onExpandedChange flips expanded when the anchor field is tapped, and the menu is shown from
    // that same flag.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it }
    ) {
        // Because the field is read only, its value changes only through a menu choice; menuAnchor
        // ties the menu's position to this field.
        OutlinedTextField(
            value = issueType,
            onValueChange = onIssueTypeChanged,
            readOnly = true,
            label = {
                Text(text = stringResource(R.string.raise_ticket_ticket_type))
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
        )
        // Choosing an item reports its title and then closes the menu through onClose.
        BottomSheetContent(
            issueTypes = issueTypes,
            enabled = expanded,
            onClose = { expanded = false },
            onSubmit = onIssueTypeChanged
        )
    }
}

/**
 * Wraps a full-width Button in a white surface with a 2dp shadow; the caller's modifier is applied
 * after the width and height modifiers.
 */
@Composable
private fun ActionButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
        color = Color.White,
        shadowElevation = 2.dp
    ) {
        Button(onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled) {
            Text(text = title)
        }
    }
}

/**
 * RaiseTicketContent always passes enabled = true, so bad input is caught in the click handler and
 * the button is never disabled.
 */
@Composable
private fun SubmitButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    ActionButton(
        title = stringResource(id = R.string.action_submit),
        modifier = Modifier.fillMaxWidth().then(modifier),
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Menu body for ExposedDropdownMenuBox; it must be called inside that box's scope, and enabled
 * decides whether the menu is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.BottomSheetContent(
    issueTypes: List<String>,
    enabled: Boolean,
    onClose: () -> Unit,
    onSubmit: (String) -> Unit
) {
    ExposedDropdownMenu(
        expanded = enabled,
        onDismissRequest = onClose,
        containerColor = Color.White
    ) {
        // One item per title, in list order; an empty list gives an empty menu.
        issueTypes.forEach {
            DropdownMenuItem(
                text = { Text(text = it) },
                onClick = {
                    onSubmit(it)
                    onClose()
                }
            )
        }
    }
}
