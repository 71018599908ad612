/*
 * Reads the app name string resource once, when constructed.
 */
package app.config6

import io.garbebex.app.R

import android.content.Context

class AppStrings
    (
    context: Context,
) {
    val appName: String = context.resources.getString(R.string.app_name)
}
