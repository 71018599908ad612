package state

import androidx.databinding.ObservableField
import io.common.resources.TextProvider

/**
 * The profile OTP sheet's observable texts (OtpViewModel.textState): the description with the number
 * the code went to, the error message and the colours it is drawn in, the typed code, and the help
 * line's message (shown under the code after the error; none is set yet).
 */
class OtpUiState(
    val description: ObservableField<TextProvider> = ObservableField(),
    val error: ObservableField<TextProvider> = ObservableField(),
    val textColor: ObservableField<Int> = ObservableField(),
    val lineColor: ObservableField<Int> = ObservableField(),
    val inputCode: ObservableField<String> = ObservableField(),
    val message: ObservableField<TextProvider> = ObservableField(),
)
