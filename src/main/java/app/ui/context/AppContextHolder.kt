/*
 * Wraps an Android Context as a read-only property for sharing.
 */
package app.ui.context

import android.content.Context

import app.config6.AppInfo

class AppContextHolder(val context: Context, info: AppInfo)
