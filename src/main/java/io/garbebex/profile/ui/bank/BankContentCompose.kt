/*
 * Builds the bank details screen: a toolbar over a body that shimmers while either the details or
 * an upload is loading. The body keeps its own editable copy of the details, refilled only when a
 * new loaded value arrives, and every edit in the form's text fields or document picker replaces
 * that copy. Below the form, a status section chooses what to show from the copy's verification
 * status, the upload state and whether the keyboard is open, and its retry hands the current copy
 * to the caller. All inputs are disabled while the upload state reports loading.
 */
@file:JvmName("BankScreenKt")

package io.garbebex.profile.ui.bank

import io.garbebex.profile.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.state2.BadgeState
import profile2.ProfileBankDetails as BankDetailsModel
import com.bumptech.glide.h
import util.displayName as displayFileName
import picker.DocumentPickerContract
import app.ui.components.GradientButton
import io.common.ui.compose.components.ShimmerEffect
import io.common.ui.views.style.GradientStyle.GradientType
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import io.profile.domain.entity.ProfileBankDetails.Status
import scrolling.scrollIndicator
import state.getErrorOrNull
import extensions.isLoading as isLoadingState
import statuslabel.StatusLabel
import textstyle.emphasized
import callbacks.HomeToolbarListener
import state.ChatPayload
import state.FileError
import state.TicketLoading
import extensions.valueOr
import extensions.valueOrNull
import profile2.ProfileBankDetails
import state.ValueHolder

/**
 * The body without a toolbar; the shimmer is on whenever bankState or uploadingState is
 * TicketLoading, and the same modifier goes to both the shimmer and the content.
 */
@Composable
fun BankContent(modifier: Modifier = Modifier, bankState: ChatPayload<*>, uploadingState:ChatPayload<*>, onClick :(ProfileBankDetails)->Unit) {
    // Starts null and is filled by the effect below, so on the first composition BankScreenContent
    // falls back to bankState directly.
    val uiState = remember { mutableStateOf<ChatPayload<*>?>(null) }
    // Re-runs only when bankState changes, handing the new state on to the body's sync effect.
    LaunchedEffect(bankState) {
        uiState.value = bankState
    }
    val contentModifier = modifier.h()
    ShimmerEffect(isLoading = bankState is TicketLoading || uploadingState is TicketLoading, modifier = contentModifier, content = { BankScreenContent(contentModifier, uiState, bankState, uploadingState, onClick) })
}

/**
 * Full screen: a toolbar with chat and notifications enabled above the content, all on the primary
 * colour background.
 */
@Composable
fun BankScreen(
    modifier: Modifier = Modifier,
    bankState: ChatPayload<*>,
    uploadingState:ChatPayload<*>,
    listener: HomeToolbarListener,
    onClick :(ProfileBankDetails)->Unit
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary)
    ) {
        ToolbarWithTitle(
            viewConfig = BadgeState(chatEnabled = true, notificationsEnabled = true),
            listener = listener,
            title = stringResource(id = R.string.label_bank_details)
        )
        BankContent(bankState = bankState, uploadingState = uploadingState, onClick = onClick)
    }
}

/**
 * The bank screen's body: the details form, filled from the last loaded details (uiState), and
 * the verification status under it. Edits change the form only; the status row's retry hands the
 * form's details to onClick, which validates and saves them (BankDetailsUpdateHandler).
 */
@Composable
private fun BankScreenContent(
    modifier: Modifier,
    uiState: State<ChatPayload<*>?>,
    bankState: ChatPayload<*>,
    uploadingState: ChatPayload<*>,
    onClick: (ProfileBankDetails) -> Unit
) {
    // The form's working copy; it starts all-blank and is the only state the fields edit.
    val details = remember { mutableStateOf(ProfileBankDetails("", "", "", "", "", null, null)) }
    // Keyed on the mirrored state, so edits are replaced only when a new state object arrives;
    // syncBankDetails itself skips loading or empty states, so those leave the edits in place.
    LaunchedEffect(uiState.value) { syncBankDetails(uiState.value ?: bankState, details) }
    // False while the upload is loading, which makes every text field read-only and disables the
    // picker button.
    val enabled = !uploadingState.isLoadingState()
    Column(modifier = modifier) {
        BankDetailsForm(Modifier, details.value, { details.value = it }, enabled)
        // The lambda reads details.value when retry is pressed, so it sends the latest edits
        // rather than the copy from this composition.
        BankStatusContent(Modifier, details.value, uploadingState) { onClick(details.value) }
    }
}

/**
 * Although named onSubmit, the callback runs on every change: each field copies the whole details
 * with one property replaced and passes it up, e.g. typing into the IFSC field yields
 * details.copy(ifsc = newText).
 */
@Composable
fun BankDetailsForm(
    modifier: Modifier,
    details: BankDetailsModel,
    onSubmit: (BankDetailsModel) -> Unit,
    enabled: Boolean
) {
    val scrollState = rememberScrollState()
    // Focus requesters chain holder name, account, IFSC and bank name in that order; bank name has
    // no next field, so its keyboard keeps the default action.
    val holderNameFocus = remember { FocusRequester() }
    val accountFocus = remember { FocusRequester() }
    val ifscFocus = remember { FocusRequester() }
    val bankNameFocus = remember { FocusRequester() }
    Column(
        modifier = modifier.verticalScroll(scrollState).scrollIndicator(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.lab_bank_details),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )

        // each field moves the focus on to the next one
        TextFieldWithLabel(
            stringResource(id = R.string.lab_bank_holder_name),
            details.name,
            enabled,
            holderNameFocus,
            accountFocus,
        ) {
            onSubmit(details.copy(name = it))
        }
        TextFieldWithLabel(
            stringResource(id = R.string.lab_bank_account),
            details.accountNumber,
            enabled,
            accountFocus,
            ifscFocus,
        ) {
            onSubmit(details.copy(accountNumber = it))
        }
        TextFieldWithLabel(
            stringResource(id = R.string.label_ifsc_code),
            details.ifsc,
            enabled,
            ifscFocus,
            bankNameFocus,
        ) {
            onSubmit(details.copy(ifsc = it))
        }
        TextFieldWithLabel(
            stringResource(id = R.string.label_bank_name),
            details.bankName,
            enabled,
            bankNameFocus,
        ) {
            onSubmit(details.copy(bankName = it))
        }
        // The proof is picked as a document rather than typed, so it takes no part in the focus
        // chain.
        TextFieldWithLabelAndButton(
            stringResource(id = R.string.label_card_proof),
            details.proof,
            enabled,
        ) {
            onSubmit(details.copy(proof = it))
        }
    }
}

/**
 * Pending and Rejected show a status message or upload error but no retry label; Approved shows
 * the same and the label in every case; with no status only an upload error and the label appear.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BankStatusContent(
    modifier: Modifier,
    details: BankDetailsModel,
    state: ChatPayload<*>,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Read during composition, so showing or hiding the keyboard recomposes this section.
        val isImeVisible = WindowInsets.isImeVisible
        when (val status = details.status) {
            Status.Pending, Status.Rejected -> {
                // status and errors are hidden while the keyboard is open
                if (!isImeVisible) {
                    // An upload error takes the place of the status message until the upload state
                    // changes.
                    if (state is FileError) {
                        ErrorMessage(
                            message = state.getErrorOrNull()?.message.orEmpty()
                        )
                    } else {
                        StatusMessage(status = status, reason = details.reason)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            Status.Approved -> {
                // status and errors are hidden while the keyboard is open
                if (!isImeVisible) {
                    if (state is FileError) {
                        ErrorMessage(message = state.getErrorOrNull()?.message.orEmpty())
                    } else {
                        StatusMessage(status = status, reason = details.reason)
                    }
                }
                StatusLabel(
                    header = stringResource(R.string.label_verify_status),
                    isPending = !state.isLoadingState(),
                    onRetry = onRetry
                )
            }
            // No status yet: no status message, only an upload error if there is one, then the
            // label with retry.
            null -> {
                // errors are hidden while the keyboard is open
                if (!isImeVisible && state is FileError) {
                    // state is smart-cast to FileError here, so its error is read directly.
                    ErrorMessage(message = state.error?.message.orEmpty())
                }
                StatusLabel(
                    header = stringResource(R.string.label_verify_status),
                    isPending = !state.isLoadingState(),
                    onRetry = onRetry
                )
            }
        }
    }
}

@Composable
fun ErrorMessage(modifier: Modifier = Modifier, message: String) {
    // A blank or missing error message falls back to the generic something-went-wrong text, so the
    // box never shows empty; its background matches a Rejected status message.
    Text(
        text = message.ifBlank { stringResource(R.string.label_something_went_wrong) },
        style = MaterialTheme.typography.bodyMedium,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .background(Color(0x1FE63D3D), RoundedCornerShape(8.dp))
            .padding(15.dp),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun StatusMessage(modifier: Modifier = Modifier, status: Status, reason: String?) {
    // Pairs a background colour with the text; Rejected formats a non-blank reason into its
    // message, e.g. reason "blurred photo" goes into label_status_rejected as its argument, while
    // a null or blank reason uses the general text.
    val typeMessage = when (status) {
        Status.Rejected -> {
            val message = if (!reason.isNullOrBlank()) {
                stringResource(R.string.label_status_rejected, reason)
            } else {
                stringResource(R.string.label_status_rejected_general)
            }
            Pair(Color(0x1FE63D3D), message)
        }
        Status.Approved -> Pair(Color(0x2E2BC379), stringResource(id = R.string.label_status_approved))
        Status.Pending -> Pair(Color(0x1FFF7701), stringResource(id = R.string.label_status_pending))
    }
    Text(
        text = typeMessage.second,
        style = MaterialTheme.typography.bodyMedium,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .background(typeMessage.first, RoundedCornerShape(8.dp))
            .padding(15.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * Keeps its own TextFieldValue so cursor and selection survive recomposition, while only the
 * string goes up through onValueChange.
 */
@Composable
fun TextFieldWithLabel(
    label: String,
    text: String,
    enabled: Boolean,
    focusRequester: FocusRequester,
    nextFocus: FocusRequester? = null,
    onValueChange: (String) -> Unit
) {
    // Seeded once with the cursor after the last character, e.g. "1234" gives selection 4.
    var value by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // When the parent's text differs from the local one, such as after new details load, the local
    // value is replaced and the cursor moved to the end.
    LaunchedEffect(text) {
        if (value.text != text) value = TextFieldValue(text, TextRange(text.length))
    }

    // While enabled is false the field is both disabled and read-only; a nextFocus gives the
    // keyboard a Next action that moves focus there, otherwise the action stays default and onNext
    // does nothing.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 8.dp),
            style = MaterialTheme.typography.bodySmall
        )
        // The local value is updated before the callback, so the cursor stays where the user put
        // it. When the parent echoes the same text back, the effect above leaves the cursor where
        // it is.
        TextField(value = value, onValueChange = { value = it;onValueChange(it.text) }, modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, Color(0x4D827290), RoundedCornerShape(10.dp))
            .focusRequester(focusRequester), enabled = enabled, readOnly = !enabled,
            textStyle = MaterialTheme.typography.titleSmall.emphasized(),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = if (nextFocus != null) ImeAction.Next else KeyboardOptions.Default.imeAction
            ),
            keyboardActions = KeyboardActions(onNext = { nextFocus?.requestFocus() }),
            singleLine = true,
            shape = RoundedCornerShape(10.dp))
    }
}

/**
 * Shows a picked document as one ellipsized line beside a button that opens the document picker;
 * the stored value is the picked result as a string.
 */
@Composable
fun TextFieldWithLabelAndButton(
    label: String,
    text: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    var value by remember { mutableStateOf(text) }
    // Any change of text from the parent replaces the local value, including a change back to
    // blank.
    LaunchedEffect(text) {
        value = text
    }
    val launcher = rememberLauncherForActivityResult(DocumentPickerContract()) { result ->
        if (result != null) {
            value = result.toString()
            onValueChange(value)
        }
    }

    Column(modifier = Modifier) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .border(1.dp, Color(0x4D827290), RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .padding(horizontal = 18.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = displayFileName(value),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall.emphasized()
            )
            // Disabled with the rest of the form while an upload is loading.
            GradientButton(
                modifier = Modifier.sizeIn(minHeight = 28.dp),
                onClick = { launcher.launch() },
                enabled = enabled,
                text = stringResource(id = R.string.label_verify),
                gradientType = GradientType.Primary,
                textStyle = MaterialTheme.typography.labelMedium.emphasized(),
                color = MaterialTheme.colorScheme.primary,
                contentPadding = PaddingValues(19.dp, 4.dp, 19.dp, 4.dp)
            )
        }
    }
}

/**
 * Copies a loaded value into the form, treating the payload as holding ProfileBankDetails; loading
 * states and states without a value are skipped so the current edits stay.
 */
private fun syncBankDetails(
    state: ChatPayload<*>,
    detailsState: ValueHolder<ProfileBankDetails>
) {
    if (!state.isLoadingState() && state.valueOrNull != null) {
        detailsState.value =
            (state as ChatPayload<ProfileBankDetails>).valueOr(
                ProfileBankDetails("", "", "", "", "", null, null)
            )
    }
}

private fun updateTextFieldValue(
    text: String,
    textState: ValueHolder<TextFieldValue>,
) {
    // Puts the cursor after the last character, e.g. "abc" gives selection 3.
    textState.value = TextFieldValue(text = text, selection = TextRange(text.length))
}

private fun updateTextFieldText(
    text: String,
    textState: ValueHolder<String>
) {
    textState.value = text
}
