package searchinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import searchfield.SearchField
import searchmodel.AnnotatedText

/**
 * The place search's text field: the search field (searchfield.SearchField), focusable through
 * focusRequester.
 */
@Composable
fun SearchInputField(
    modifier: Modifier,
    hintText: String,
    text: String,
    supportMessage: AnnotatedText?,
    onTextChanged: (String) -> Unit,
    search: () -> Unit,
    focusRequester: FocusRequester
) {
    SearchField(modifier.focusRequester(focusRequester), text, hintText, supportMessage, onTextChanged, search)
}
