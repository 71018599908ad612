/*
 * A one-argument callback that stores the incoming value in the shared state and then calls
 * callback, with variant choosing the input type: 0 a Boolean, 1 a TextFieldValue, anything else
 * an ActivityResult.
 */
package app.compose5

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult

class StateSetterCallback(
    val callback: Function1<Any?, Any?>,
    val state: state.H_2<Any?>,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val checked = p1 as Boolean
                state.value = checked
                callback.invoke(checked)
            }
            1 -> {
                val value = p1 as androidx.compose.ui.text.input.TextFieldValue
                state.value = value
                val text = value.text
                // The state keeps the whole TextFieldValue, while the callback only receives its
                // text.
                callback.invoke(text)
            }
            else -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code leaves both state and callback
                // untouched.
                if (result.resultCode == -1) {
                    var uriText: String? = null
                    val intent: Intent? = result.data
                    val data: Uri? = if (intent != null) {
                        intent.data
                    } else {
                        null
                    }
                    if (data != null) {
                        uriText = data.toString()
                    }
                    // The state gets the Uri's text or an empty string, but the callback is handed
                    // the Uri itself, which can be null.
                    val value = uriText ?: ""
                    state.value = value
                    callback.invoke(data)
                }
            }
        }
        return Unit
    }
}
