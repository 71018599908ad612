package searchfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import io.common.resources.asString
import searchmodel.AnnotatedText

/**
 * The search text field: shows the hint while empty and the support message under it when there is one;
 * each change goes to onQueryChange, the keyboard's search action to onSubmit.
 */
@Composable
fun SearchField(
    modifier: Modifier,
    query: String,
    hint: String,
    label: AnnotatedText?,
    onQueryChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    val context = LocalContext.current
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        supportingText = label?.let { { Text(it.text.asString(context)) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit() })
    )
}
