package io.garbebex.profile.ui.bank

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import helpers.GameUiHelpers
import profile2.ProfileBankDetails
import state.ValueHolder
import status.ChatPayload

private fun syncBankDetails(
    state: ChatPayload,
    detailsState: ValueHolder<ProfileBankDetails>
) {
    // Details are overwritten only after loading has finished with a value, so loading or empty
    // states keep the current form contents.
    if (!GameUiHelpers.isLoadingState(state) && GameUiHelpers.getValueOrNull(state) != null) {
        detailsState.value =
            GameUiHelpers.getValueOr(
                state,
                ProfileBankDetails("", "", "", "", "", null, null)
            )
    }
}

private fun updateTextFieldValue(
    text: String,
    textState: ValueHolder<TextFieldValue>,
) {
    // This puts the cursor at the end of the text. For example, "abc" gives a selection at 3.
    textState.value = TextFieldValue(text = text, selection = TextRange(text.length))
}

private fun updateTextFieldText(
    text: String,
    textState: ValueHolder<String>
) {
    textState.value = text
}
