// ContextCompat.startActivity under the name the app's code uses (compat.ContextHelper).
package compat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

object ContextHelper {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        ContextCompat.startActivity(context, intent, options)
    }
}
