// Compose text input's option types under the names that the app's code uses (uiinput): ImeConfig is ImeOptions;
// ImeActions, KeyboardTypes and Capitalizations.matches(value, code) tell whether the value is the one of that
// number, as Compose numbers them (ImeAction: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done;
// KeyboardType: 1 Text .. 7 Password, 8 NumberPassword, 9 Decimal; KeyboardCapitalization: 0 None, 1 Characters,
// 2 Words, 3 Sentences). Their number constructors are internal to Compose, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package uiinput

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias ImeConfig = androidx.compose.ui.text.input.ImeOptions

object ImeActions {
    @JvmStatic
    fun matches(action: ImeAction, code: Int): Boolean = action == ImeAction(code)
}

object KeyboardTypes {
    @JvmStatic
    fun matches(type: KeyboardType, code: Int): Boolean = type == KeyboardType(code)
}

object Capitalizations {
    @JvmStatic
    fun matches(capitalization: KeyboardCapitalization, code: Int): Boolean =
        capitalization == KeyboardCapitalization(code)
}
